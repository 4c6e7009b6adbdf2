package unnamed;

/** Lifecycle callbacks, each given the lifecycle owner. */
public interface aif {
    void nC(air owner);

    void nR(air owner);

    void nL(air owner);

    void nJ(air owner);

    void lq(air owner);

    void nK(air owner);
}
