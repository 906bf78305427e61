/*
 * Presenter base that sits between an interactor and a screen view. It registers itself as the
 * interactor's view and turns the interactor's callbacks into calls on the attached BaseView,
 * dropping them while no view is attached. Its showProgress opens a fixed session dialog whose OK
 * button calls interactor.release().
 */
package ru.teltezo.investments101.screens.common;

public class BasePresenter<T extends BaseView, I extends ru.teltezo.investments101.mvp.BasePresenter> implements Presenter<T>, ru.teltezo.investments101.mvp.BaseView
{
    protected T view;
    protected I interactor;

    public BasePresenter(I interactor)
    {
        this.interactor = interactor;
        // The interactor can call back from construction on, so interactor must be non-null.
        interactor.setView(this);
    }

    public void setView(T view)
    {
        this.view = view;
    }

    @Override
    public void showProgress()
    {
        if (view != null)
        {
            view.showError("Сессия устарела, просим авторизоваться повторно", (dialog, which) -> {
               interactor.release();
            });
        }
    }

    @Override
    public void hideProgress()
    {
        if (view != null)
        {
            view.hideProgress();
        }
    }

    @Override
    public void showEmpty()
    {
        if (view != null)
        {
            view.showProgress();
        }
    }

    @Override
    public void showMessage(String message)
    {
        if (view != null)
        {
            view.showError(message);
        }
    }

    public void clearData() {interactor.clear();}
    public void detachView(){view = null;}
}
