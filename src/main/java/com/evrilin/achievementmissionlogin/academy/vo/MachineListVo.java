/*
 * Describes one machine entry by name, machineId, machineidx, start time and end time, all strings
 * set to empty in the constructor so none is null on a fresh instance. Only startime can change
 * after construction, and its setter rejects null. equals, hashCode and toString cover all five
 * fields in the same order, so lists of entries compare and print by content.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

import app.util.RecyclerViewUtils;
import kotlin.jvm.internal.Intrinsics;
import analytics.AnalyticsUtil;

public final class MachineListVo {
    private String endtime;
    private String machineId;
    private String machineidx;
    private String name;
    private String startime;

    /**
     * Every field is set to an empty string, which keeps the getters and hashCode free of nulls
     * from the start.
     */
    public MachineListVo() {
        this.name = "";
        this.machineId = "";
        this.machineidx = "";
        this.startime = "";
        this.endtime = "";
    }

    public final String getEndtime() {
        return this.endtime;
    }

    public final String getMachineidx() {
        return this.machineidx;
    }

    public final String getName() {
        return this.name;
    }

    public final String getStartime() {
        return this.startime;
    }

    public final void setStartime(String startime) {
        // A null argument throws a NullPointerException, so startime stays non-null for hashCode,
        // which calls hashCombine on it.
        Intrinsics.checkNotNullParameter(startime, "<set-?>");
        this.startime = startime;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity check returns early, so comparing an entry with itself skips the field checks.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof MachineListVo)) {
            return false;
        }

        // Fields are compared in the order name, machineId, machineidx, startime, endtime, and the
        // first mismatch returns false.
        if (!Intrinsics.areEqual(this.name, ((MachineListVo) o).name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.machineId, ((MachineListVo) o).machineId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.machineidx, ((MachineListVo) o).machineidx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startime, ((MachineListVo) o).startime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endtime, ((MachineListVo) o).endtime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from name's hash times 31, passes machineId, machineidx and startime through
        // hashCombine with the constant 31, and adds endtime's hash last, covering exactly the
        // fields equals compares.
        return this.endtime.hashCode() + RecyclerViewUtils.hashCombine(this.startime, RecyclerViewUtils.hashCombine(this.machineidx, RecyclerViewUtils.hashCombine(this.machineId, this.name.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        String name = this.name;
        String machineId = this.machineId;
        String machineidx = this.machineidx;
        String startime = this.startime;
        String endtime = this.endtime;
        StringBuilder sb = new StringBuilder();
        // The label is MachineListVO, which differs from the class name, so anything that parses
        // this text must use that label.
        sb.append("MachineListVO(name=");
        sb.append(name);
        sb.append(", machineId=");
        sb.append(machineId);
        sb.append(", machineidx=");
        AnalyticsUtil.appendAll(sb, machineidx, ", startime=", startime, ", endtime=");
        return AnalyticsUtil.finish(sb, endtime, ")");
    }
}
