/* Stand-in for a library-internal interface (implemented by the merged MultiTypeHandler) under the name the merged code uses; its members are declared by the merged class's other roles. */
package menu;

public interface ImagePagerAdapter {
}
