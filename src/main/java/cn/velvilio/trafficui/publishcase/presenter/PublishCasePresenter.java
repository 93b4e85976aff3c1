/*
 * Declares an empty presenter class with no fields or methods.
 */
package cn.velvilio.trafficui.publishcase.presenter;

public class PublishCasePresenter {
}
