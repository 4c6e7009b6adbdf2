/*
 * Called with a presenter and the object it now renders.
 */
package unnamed;

public interface PresenterBindListener {
    void onPresenterBound(ViewPresenter presenter, Object renderedObject);
}
