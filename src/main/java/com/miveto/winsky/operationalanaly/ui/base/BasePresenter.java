package com.miveto.winsky.operationalanaly.ui.base;

/**
 * MVP架构 presenter层
 */
public class BasePresenter {

}
