package unnamed;

/** Makes index holders. */
public final class apna {
    private apna() {
    }

    public static apna au() {
        return new apna();
    }

    public apmy aA() {
        return new apmy();
    }
}
