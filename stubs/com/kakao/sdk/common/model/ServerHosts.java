/* Stand-in for the Kakao SDK (com.kakao.sdk, not served by the registry): the API host names. The hosts are read from system properties (kakao.stub.kapi, kakao.stub.kauth) so a run can point them at a local server. */
package com.kakao.sdk.common.model;

public class ServerHosts {
    public String getKapi() {
        return System.getProperty("kakao.stub.kapi", "kapi.kakao.com");
    }

}
