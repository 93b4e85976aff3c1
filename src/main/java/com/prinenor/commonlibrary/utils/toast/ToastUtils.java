package com.prinenor.commonlibrary.utils.toast;

/**
 * 页面持有的提示工具；提示本身走Toasts
 */
public class ToastUtils {
}
