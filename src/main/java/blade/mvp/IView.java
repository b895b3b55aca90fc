/*
 * View contract whose only requirement is accepting any object as a tag.
 */
package blade.mvp;

public interface IView {

    void setTag(Object tag);

}
