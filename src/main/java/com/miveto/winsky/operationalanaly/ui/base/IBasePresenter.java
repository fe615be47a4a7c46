package com.miveto.winsky.operationalanaly.ui.base;

/**
 * Presenter的基类
 */
public interface IBasePresenter {

    /**
     * 当View销毁时(Activity,Fragment)回调,实现类可以在此释放资源
     */
    void onDestroyView();

}
