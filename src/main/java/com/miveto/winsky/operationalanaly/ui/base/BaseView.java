package com.miveto.winsky.operationalanaly.ui.base;

/**
 * MVP架构 view层
 */
public interface BaseView {

}
