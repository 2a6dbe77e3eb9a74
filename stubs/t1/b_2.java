package t1;

/**
 * Stand-in for Lottie's ContentModel under its invented name: turn the model into drawable content
 * for a drawable, composition and layer (a).
 */
public interface b_2 {
    o1.c_2 a(m1.u_2 drawable, m1.i_2 composition, u1.a_2 layer);
}
