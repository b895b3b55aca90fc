/*
 * Presenter contract over a view type V and creation data D, covering creation, saved state and
 * binding.
 */
package blade.mvp;

public interface IPresenter<V extends IView, D> {

    void create(D data, boolean recreated);

    void destroy();

    void saveState(Object bundleToSave);

    void restoreState(Object savedBundle);

    void bind(V view);

    void unbind();

}
