package unnamed;

public interface ScrollSelectionSource {
    aomo observeSelectedIndex();
}
