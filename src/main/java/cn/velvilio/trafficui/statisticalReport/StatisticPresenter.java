/*
 * Loads statistical-report data through a StatisticsApiHelper and passes each result or error
 * message to whichever view interface the attached view implements. The view is held weakly, and
 * most request methods check its runtime type with instanceof before doing any work, so one
 * presenter class serves many report screens. Many methods first write a permission value from
 * MenuFragment onto the caller's request entity. The merge variants zip either two requests of the
 * same kind or a data request with a getTypTime request into one combined entity. Every
 * subscription these methods create is recorded both in subscriptionList and in the shared
 * RxManager, so stopNet and detachV can cancel outstanding work when the screen goes away.
 */
package cn.velvilio.trafficui.statisticalReport;

import android.content.Context;

import cn.velvilio.base.RxManager;
import cn.velvilio.entity.requestEntity.AreaNoCloseReqEntity;
import cn.velvilio.entity.requestEntity.ComUniversalReqEntity;
import cn.velvilio.entity.requestEntity.GetRegionRequestEntity;
import cn.velvilio.entity.requestEntity.MonitorAreaReqEntity;
import cn.velvilio.entity.requestEntity.RegionOnlineRequestEntity;
import cn.velvilio.entity.requestEntity.SiteExcavaReqEntity;
import cn.velvilio.entity.requestEntity.SpecialTopicReqEntity;
import cn.velvilio.entity.requestEntity.TypeTimeReqEntity;
import cn.velvilio.entity.requestEntity.VehicleInstallReqEntity;
import cn.velvilio.entity.requestEntity.VehicleOnLineReqEntity;
import cn.velvilio.entity.requestEntity.VehicleUniversalReqEntity;
import cn.velvilio.entity.responseEntity.BlackSiteResEntity;
import cn.velvilio.entity.responseEntity.ComOnlineMergeResEntity;
import cn.velvilio.entity.responseEntity.ComOnlineResEntity;
import cn.velvilio.entity.responseEntity.ComUnearthedMergeResEntity;
import cn.velvilio.entity.responseEntity.ComUnearthedResEntity;
import cn.velvilio.entity.responseEntity.GetRegionResponseEntity;
import cn.velvilio.entity.responseEntity.MonitorAreaResEntity;
import cn.velvilio.entity.responseEntity.ReginOnlineResponseEntity;
import cn.velvilio.entity.responseEntity.SiteUnearthResEntity;
import cn.velvilio.entity.responseEntity.SpecialTopicResEntity;
import cn.velvilio.entity.responseEntity.SusSiteResEntity;
import cn.velvilio.entity.responseEntity.TypeTimeResEntity;
import cn.velvilio.entity.responseEntity.UnearthInAdResEntity;
import cn.velvilio.entity.responseEntity.UniversalMergeResEntity;
import cn.velvilio.entity.responseEntity.UniversalResEntity;
import cn.velvilio.entity.responseEntity.UnloadResponseEntity;
import cn.velvilio.entity.responseEntity.VehicleInstallImgsResEntity;
import cn.velvilio.entity.responseEntity.VehicleInstallResEntity;
import cn.velvilio.entity.responseEntity.VehicleOnLineMergeResEntity;
import cn.velvilio.entity.responseEntity.VehicleOnLineResEntity;
import cn.velvilio.entity.responseEntity.VehicleUniversalMergeResEntity;
import cn.velvilio.entity.responseEntity.VehicleUniversalResEntity;
import cn.velvilio.trafficmodel.StatisticsApiHelper;
import cn.velvilio.trafficnetwork.rx.BaseObserver;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;
import cn.velvilio.trafficui.statisticalReport.area.fragment.UnloadFragment;
import cn.velvilio.trafficui.statisticalReport.area.view.AreaOnlineChildView;
import cn.velvilio.trafficui.statisticalReport.area.view.AreaOnlineView;
import cn.velvilio.trafficui.statisticalReport.area.view.SusSiteView;
import cn.velvilio.trafficui.statisticalReport.area.view.UnloadView;
import cn.velvilio.trafficui.statisticalReport.company.view.ComOnlineMergeView;
import cn.velvilio.trafficui.statisticalReport.company.view.ComOnlineView;
import cn.velvilio.trafficui.statisticalReport.company.view.ComUnearthedMergeView;
import cn.velvilio.trafficui.statisticalReport.company.view.ComUnearthedView;
import cn.velvilio.trafficui.statisticalReport.site.view.BlackSiteView;
import cn.velvilio.trafficui.statisticalReport.site.view.SiteUnearthView;
import cn.velvilio.trafficui.statisticalReport.site.view.UnearthedInAdView;
import cn.velvilio.trafficui.statisticalReport.specialtopic.view.MonitorAreaDetailView;
import cn.velvilio.trafficui.statisticalReport.specialtopic.view.SpecialTopicView;
import cn.velvilio.trafficui.statisticalReport.universal.UniversalMergeView;
import cn.velvilio.trafficui.statisticalReport.universal.UniversalView;
import cn.velvilio.trafficui.statisticalReport.vehicle.view.VehicleInstallDetailView;
import cn.velvilio.trafficui.statisticalReport.vehicle.view.VehicleOnlineMergeView;
import cn.velvilio.trafficui.statisticalReport.vehicle.view.VehicleOnlineView;
import cn.velvilio.trafficui.statisticalReport.vehicle.view.VehicleReportInstallView;
import cn.velvilio.trafficui.statisticalReport.vehicle.view.VehicleUniversalMergeView;
import cn.velvilio.trafficui.statisticalReport.vehicle.view.VehicleUniversalView;
import cn.velvilio.ui.fragment.MenuFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func2;

/**
 * The type parameter is unbounded, so the compiler ties it to no view interface; the instanceof
 * checks inside each request method decide which callbacks can be reached.
 */
public class StatisticPresenter<StatisticView> {

    /**
     * Held weakly so the presenter does not keep a destroyed view alive; once the view is
     * collected or detachV runs, getView yields null and the instanceof guards below fail.
     */
    private WeakReference<StatisticView> mViewRef;
    private static final String TAG = StatisticPresenter.class.getSimpleName();
    /**
     * 网络请求的订阅
     */
    public List<Subscription> subscriptionList = new ArrayList<>();
    /**
     * Supplied by the caller through the constructor; each request method registers its
     * subscription here as well as in subscriptionList, and detachV calls clear on it after
     * stopNet.
     */
    public RxManager mRxManager;
    /**
     * Built once per presenter in the constructor and used as the only source of request
     * observables in this class.
     */
    private final StatisticsApiHelper apiHelper;

    //mvp
    public StatisticPresenter(StatisticView mViewRef, RxManager rxManager) {
        // Because only a weak reference is kept, getView can return null even before detachV runs
        // if the view object has already been garbage collected.
        this.mViewRef = new WeakReference<>(mViewRef);
        this.mRxManager = rxManager;
        this.apiHelper = new StatisticsApiHelper();
    }

    /**
     * Returns null in two cases: after detachV has nulled the reference, and after the referent
     * has been collected. Since instanceof on null is false, the request guards simply skip their
     * work in both cases.
     */
    public StatisticView getView() {
        if (mViewRef != null) {
            return mViewRef.get();
        }
        return null;
    }

    /**
     * True only while detachV has not run and the view object is still reachable through the weak
     * reference.
     */
    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;

    }

    /**
     * Sends nothing unless the view is an AreaOnlineView; the observer is built with the
     * no-argument BaseObserver constructor, which is the only difference from the overload below.
     */
    public void getRegion(GetRegionRequestEntity getRegionRequestEntity) {
        if (getView() instanceof AreaOnlineView) {
            Subscription subscribe = apiHelper.getRegion(getRegionRequestEntity)
                    .subscribe(
                            new BaseObserver<List<GetRegionResponseEntity.DataBean>>() {
                                // The view type is checked again inside the callback because the
                                // response can arrive after detachV or after the view has been
                                // collected; in that case the error message is dropped.
                                @Override
                                protected void onErrorMsg(String msg) {
                                    if (StatisticPresenter.this.getView() instanceof AreaOnlineView) {
                                        ((AreaOnlineView) StatisticPresenter.this.getView()).getRegionFailed(msg);
                                    }
                                }

                                // Same guard as the error path: the region list reaches
                                // getRegionSuc only if an AreaOnlineView is still attached when
                                // the response arrives.
                                @Override
                                public void onNext(List<GetRegionResponseEntity.DataBean> data) {
                                    if (StatisticPresenter.this.getView() instanceof AreaOnlineView) {
                                        ((AreaOnlineView) StatisticPresenter.this.getView()).getRegionSuc(data);
                                    }
                                }
                            });
            // Recorded in both places, so stopNet can cancel it through this list and detachV can
            // also clear it through the RxManager.
            subscriptionList.add(subscribe);
            mRxManager.add(subscribe);
        }

    }

    /**
     * Identical to the single-argument getRegion apart from forwarding context and showLoading to
     * the BaseObserver constructor; the success and failure callbacks are the same.
     */
    public void getRegion(GetRegionRequestEntity getRegionRequestEntity, Context context, boolean showLoading) {
        if (getView() instanceof AreaOnlineView) {
            Subscription subscribe = apiHelper.getRegion(getRegionRequestEntity)
                    .subscribe(
                            new BaseObserver<List<GetRegionResponseEntity.DataBean>>(context, showLoading) {
                                @Override
                                protected void onErrorMsg(String msg) {
                                    if (StatisticPresenter.this.getView() instanceof AreaOnlineView) {
                                        ((AreaOnlineView) StatisticPresenter.this.getView()).getRegionFailed(msg);
                                    }
                                }

                                @Override
                                public void onNext(List<GetRegionResponseEntity.DataBean> data) {
                                    if (StatisticPresenter.this.getView() instanceof AreaOnlineView) {
                                        ((AreaOnlineView) StatisticPresenter.this.getView()).getRegionSuc(data);
                                    }
                                }
                            });
            subscriptionList.add(subscribe);
            mRxManager.add(subscribe);
        }
    }

    /**
     * 获取在线 区域相关
     */
    public void getRegionOnline(RegionOnlineRequestEntity areaOnlineRequestEntity) {
        // No type check guards the send here, so the request always goes out; the result is
        // delivered only if the view is an AreaOnlineChildView when it arrives.
        Subscription subscribe = apiHelper.getRegionOnline(areaOnlineRequestEntity)
                .subscribe(
                        new BaseObserver<ReginOnlineResponseEntity.DataBean>() {
                            @Override
                            protected void onErrorMsg(String msg) {
                                // Errors are routed to getRegionOnlineFailed only while the view
                                // still implements AreaOnlineChildView; otherwise they are
                                // dropped.
                                if (StatisticPresenter.this.getView() instanceof AreaOnlineChildView) {
                                    ((AreaOnlineChildView) StatisticPresenter.this.getView()).getRegionOnlineFailed(msg);
                                }
                            }

                            @Override
                            public void onNext(ReginOnlineResponseEntity.DataBean dataBean) {
                                // The single DataBean goes to getRegionOnlineSuc under the same
                                // type check as the error path.
                                if (StatisticPresenter.this.getView() instanceof AreaOnlineChildView) {
                                    ((AreaOnlineChildView) StatisticPresenter.this.getView()).getRegionOnlineSuc(dataBean);
                                }
                            }
                        });
        subscriptionList.add(subscribe);
        mRxManager.add(subscribe);
    }

    //返回单个数据
    public void getUnload(RegionOnlineRequestEntity areaOnlineRequestEntity, boolean showLoading) {
        // The view must be an UnloadFragment as well as an UnloadView, because its Context is read
        // through that cast; an UnloadView of any other class makes the cast throw
        // ClassCastException.
        if (getView() instanceof UnloadView) {
            Context context = ((UnloadFragment) getView()).getContext();
            // Writes MenuFragment.quyuchutuliang onto the caller's own entity, so the object
            // passed in keeps this permission value after the call returns.
            areaOnlineRequestEntity.setIsPermission(MenuFragment.quyuchutuliang);
            // Context and showLoading are handed to the BaseObserver constructor; both callbacks
            // cast getView straight to UnloadView.
            Subscription subscribe = apiHelper.getUnload(areaOnlineRequestEntity)
                    .subscribe(
                            new BaseObserver<UnloadResponseEntity.DataBean>(context, showLoading) {
                                @Override
                                protected void onErrorMsg(String msg) {
                                    ((UnloadView) StatisticPresenter.this.getView()).getUnloadFailed(msg);
                                }

                                @Override
                                public void onNext(UnloadResponseEntity.DataBean detailBean) {
                                    ((UnloadView) StatisticPresenter.this.getView()).getUnloadSuc(detailBean);
                                }
                            });
            mRxManager.add(subscribe);
            subscriptionList.add(subscribe);
        }
    }

    /**
     * 区域出土量混合请求
     */
    public void getUnloadDay(RegionOnlineRequestEntity areaOnlineRequestEntity, RegionOnlineRequestEntity areaOnlineRequestEntity1, boolean showLoading) {
        // Sends two unload requests and merges their results into one DataBean, so the view
        // receives a single getUnloadSuc or getUnloadFailed call for the pair.
        if (getView() instanceof UnloadView) {
            ((UnloadFragment) getView()).getContext();
            // Both entities carry the same permission value before their observables are built.
            areaOnlineRequestEntity.setIsPermission(MenuFragment.quyuchutuliang);
            areaOnlineRequestEntity1.setIsPermission(MenuFragment.quyuchutuliang);
            // The first observable supplies the detail model of the merged result; the second one,
            // built from areaOnlineRequestEntity1, supplies the dates and the rank model.
            Observable<UnloadResponseEntity.DataBean> unload = apiHelper.getUnload(areaOnlineRequestEntity);
            Observable<UnloadResponseEntity.DataBean> unload1 = apiHelper.getUnload(areaOnlineRequestEntity1);
            // zip pairs the first item of each source; if either request fails, the combined
            // stream fails and no merged item reaches onNext.
            Subscription subscribe = Observable.zip(unload, unload1, new Func2<UnloadResponseEntity.DataBean, UnloadResponseEntity.DataBean, UnloadResponseEntity.DataBean>() {
                        @Override
                        public UnloadResponseEntity.DataBean call(UnloadResponseEntity.DataBean dataBean, UnloadResponseEntity.DataBean dataBean2) {
                            // Example: if the first response carries detail model A and rank model
                            // X, and the second carries detail model B, rank model Y and dates D1
                            // to D2, the view receives A, Y and D1 to D2; X and B are discarded.
                            UnloadResponseEntity.DataBean dataBean1 = new UnloadResponseEntity.DataBean();
                            //beginDate endDate
                            dataBean1.setBeginDateValue(dataBean2.getBeginDateValue());
                            dataBean1.setEndDateValue(dataBean2.getEndDateValue());
                            // 类型  开始
                            dataBean1.setUnearthedDetailModel(dataBean.getUnearthedDetailModel());
                            //类型  结束
                            dataBean1.setUnearthedDetailRankModel(dataBean2.getUnearthedDetailRankModel());
                            return dataBean1;
                        }
                    }).compose(RxSchedulers.<UnloadResponseEntity.DataBean>io_main())
                    .subscribe(new BaseObserver<UnloadResponseEntity.DataBean>() {
                        // Reached when either of the two zipped requests fails, using the same
                        // failure callback as the single-request getUnload.
                        @Override
                        protected void onErrorMsg(String msg) {
                            ((UnloadView) StatisticPresenter.this.getView()).getUnloadFailed(msg);
                        }

                        // Receives the merged bean built in the zip function, not either raw
                        // response.
                        @Override
                        public void onNext(UnloadResponseEntity.DataBean detailBean) {
                            ((UnloadView) StatisticPresenter.this.getView()).getUnloadSuc(detailBean);
                        }
                    });
            // Registered like every other request so stopNet and detachV can cancel the merged
            // stream; cancelling it also stops both inner requests, since zip holds their
            // subscriptions.
            mRxManager.add(subscribe);
            subscriptionList.add(subscribe);

        }
    }

    /**
     * 获取区域消纳量
     */
    public void getUnearth(RegionOnlineRequestEntity areaOnlineRequestEntity, boolean showLoading) {
        // Mirrors getUnload but calls getUnearch and writes MenuFragment.quyuxiaonaliang; results
        // reuse getUnloadSuc and getUnloadFailed, so from the callback alone the view cannot tell
        // which request produced the data.
        if (getView() instanceof UnloadView) {
            Context context = ((UnloadFragment) getView()).getContext();
            // The caller's entity is modified in place, which overwrites any permission value set
            // by an earlier getUnload call on the same object.
            areaOnlineRequestEntity.setIsPermission(MenuFragment.quyuxiaonaliang);
            Subscription subscribe = apiHelper.getUnearch(areaOnlineRequestEntity)
                    .subscribe(new BaseObserver<UnloadResponseEntity.DataBean>(context, showLoading) {
                        @Override
                        protected void onErrorMsg(String msg) {
                            ((UnloadView) StatisticPresenter.this.getView()).getUnloadFailed(msg);
                        }

                        @Override
                        public void onNext(UnloadResponseEntity.DataBean detailBean) {
                            ((UnloadView) StatisticPresenter.this.getView()).getUnloadSuc(detailBean);
                        }
                    });
            mRxManager.add(subscribe);
            subscriptionList.add(subscribe);
        }
    }

    /**
     * 区域消纳量混合请求
     */
    public void getUnearthDay(RegionOnlineRequestEntity areaOnlineRequestEntity, RegionOnlineRequestEntity areaOnlineRequestEntity1, boolean showLoading) {
        // Same merge rule as getUnloadDay, applied to two getUnearch requests: dates and rank
        // model come from the second response, the detail model from the first.
        if (getView() instanceof UnloadView) {
            ((UnloadFragment) getView()).getContext();
            // Both entities get MenuFragment.quyuxiaonaliang, so the two halves of the pair are
            // sent with matching permission values.
            areaOnlineRequestEntity.setIsPermission(MenuFragment.quyuxiaonaliang);
            areaOnlineRequestEntity1.setIsPermission(MenuFragment.quyuxiaonaliang);
            Observable<UnloadResponseEntity.DataBean> unload = apiHelper.getUnearch(areaOnlineRequestEntity);
            Observable<UnloadResponseEntity.DataBean> unload1 = apiHelper.getUnearch(areaOnlineRequestEntity1);
            // Pairs the two getUnearch results; a failure of either one produces a single
            // getUnloadFailed call and no merged bean.
            Subscription subscribe = Observable.zip(unload, unload1, new Func2<UnloadResponseEntity.DataBean, UnloadResponseEntity.DataBean, UnloadResponseEntity.DataBean>() {
                        @Override
                        public UnloadResponseEntity.DataBean call(UnloadResponseEntity.DataBean dataBean, UnloadResponseEntity.DataBean dataBean2) {
                            // A new bean is built instead of modifying either response, so only
                            // the four copied fields are set; any other field of the responses is
                            // left out of the merged result.
                            UnloadResponseEntity.DataBean dataBean1 = new UnloadResponseEntity.DataBean();
                            //beginDate endDate
                            dataBean1.setBeginDateValue(dataBean2.getBeginDateValue());
                            dataBean1.setEndDateValue(dataBean2.getEndDateValue());
                            // 类型  开始
                            dataBean1.setUnearthedDetailModel(dataBean.getUnearthedDetailModel());
                            //类型  结束
                            dataBean1.setUnearthedDetailRankModel(dataBean2.getUnearthedDetailRankModel());
                            return dataBean1;
                        }
                    }).compose(RxSchedulers.<UnloadResponseEntity.DataBean>io_main())
                    .subscribe(new BaseObserver<UnloadResponseEntity.DataBean>() {
                        // Failure of either zipped request ends up here, reported through the same
                        // UnloadView callback as the unload requests.
                        @Override
                        protected void onErrorMsg(String msg) {
                            ((UnloadView) StatisticPresenter.this.getView()).getUnloadFailed(msg);
                        }

                        @Override
                        public void onNext(UnloadResponseEntity.DataBean detailBean) {
                            ((UnloadView) StatisticPresenter.this.getView()).getUnloadSuc(detailBean);
                        }
                    });
            mRxManager.add(subscribe);
            subscriptionList.add(subscribe);

        }
    }

    /**
     * getSusSite and getSusGivenP share the SusSiteView callbacks and differ only in the API call
     * and the permission value they write.
     */
    public void getSusSite(RegionOnlineRequestEntity regionOnlineRequestEntity) {
        if (getView() instanceof SusSiteView) {
            // The permission is set before the observable is requested, so the entity passed to
            // getSusSite already carries it.
            regionOnlineRequestEntity.setIsPermission(MenuFragment.quyukeyigongdi);
            Subscription subscribe = apiHelper.getSusSite(regionOnlineRequestEntity)
                    .subscribe(new BaseObserver<SusSiteResEntity.DataBean>() {
                        @Override
                        protected void onErrorMsg(String msg) {
                            ((SusSiteView) StatisticPresenter.this.getView()).getSusSiteFailed(msg);
                        }

                        @Override
                        public void onNext(SusSiteResEntity.DataBean bean) {
                            ((SusSiteView) StatisticPresenter.this.getView()).getSusSiteSuc(bean);
                        }
                    });
            mRxManager.add(subscribe);
            subscriptionList.add(subscribe);
        }
    }

    /**
     * Same flow as getSusSite, but writes MenuFragment.quyukeyixiaonadian and calls getSusGivenP;
     * both results arrive at getSusSiteSuc.
     */
    public void getSusGivenP(RegionOnlineRequestEntity regionOnlineRequestEntity) {
        if (getView() instanceof SusSiteView) {
            regionOnlineRequestEntity.setIsPermission(MenuFragment.quyukeyixiaonadian);
            Subscription subscribe = apiHelper.getSusGivenP(regionOnlineRequestEntity)
                    .subscribe(new BaseObserver<SusSiteResEntity.DataBean>() {
                        @Override
                        protected void onErrorMsg(String msg) {
                            ((SusSiteView) StatisticPresenter.this.getView()).getSusSiteFailed(msg);
                        }

                        @Override
                        public void onNext(SusSiteResEntity.DataBean bean) {
                            ((SusSiteView) StatisticPresenter.this.getView()).getSusSiteSuc(bean);
                        }
                    });
            mRxManager.add(subscribe);
            subscriptionList.add(subscribe);
        }
    }

    /**
     * 区域未密闭率 超速率
     */
    public void getAreaNoCloseRate(AreaNoCloseReqEntity areaNoCloseReqEntity) {
        // Sends the entity with whatever permission value it already carries and reports the plain
        // result list to UniversalView.
        if (getView() instanceof UniversalView) {
            Subscription subscribe = apiHelper.getAreaNoCloseRate(areaNoCloseReqEntity)
                    .subscribe(new BaseObserver<List<UniversalResEntity.DataBean>>() {
                        @Override
                        protected void onErrorMsg(String msg) {
                            ((UniversalView) StatisticPresenter.this.getView()).getUniversalFailed(msg);
                        }

                        @Override
                        public void onNext(List<UniversalResEntity.DataBean> bean) {
                            ((UniversalView) StatisticPresenter.this.getView()).getUniversalSuc(bean);
                        }
                    });
            mRxManager.add(subscribe);
            subscriptionList.add(subscribe);
        }

    }

    /**
     * 区域混合请求
     */
    public void getAreaNoCloseRate(AreaNoCloseReqEntity areaNoCloseReqEntity, TypeTimeReqEntity typeTimeReqEntity) {
        // The merge overload needs a UniversalMergeView; the single-request overload above needs a
        // UniversalView, so which overload does any work depends on the attached screen.
        if (getView() instanceof UniversalMergeView) {
            // Reads the second element of the alarm-type list, so that list needs at least two
            // entries or get(1) throws IndexOutOfBoundsException; a value matching neither
            // constant leaves the entity's permission unchanged.
            if (areaNoCloseReqEntity.getAlarmType().get(1) == StatisticalCons.VEHICLE_NO_CLOSE) {
                areaNoCloseReqEntity.setIsPermission(MenuFragment.quyuweimibi);
            } else if (areaNoCloseReqEntity.getAlarmType().get(1) == StatisticalCons.VEHICLE_SUPER_SPEED) {
                areaNoCloseReqEntity.setIsPermission(MenuFragment.quyuchaosulv);
            }
            // Both observables are built before zipping; the time request uses its own entity and
            // receives no permission value here.
            Observable<List<UniversalResEntity.DataBean>> areaNoCloseRate = apiHelper.getAreaNoCloseRate(areaNoCloseReqEntity);
            Observable<TypeTimeResEntity.DataBean> typTime = apiHelper.getTypTime(typeTimeReqEntity);
            // Combines the rate list with the time description into one UniversalMergeResEntity; a
            // failure of either request yields a single error callback and no partial result.
            Subscription subscribe = Observable.zip(areaNoCloseRate, typTime, new Func2<List<UniversalResEntity.DataBean>, TypeTimeResEntity.DataBean, UniversalMergeResEntity>() {
                @Override
                public UniversalMergeResEntity call(List<UniversalResEntity.DataBean> dataBean, TypeTimeResEntity.DataBean dataBean2) {
                    UniversalMergeResEntity universalMergeResEntity = new UniversalMergeResEntity();
                    universalMergeResEntity.setData(dataBean);
                    universalMergeResEntity.setTime(dataBean2);
                    return universalMergeResEntity;
                }
            }).compose(RxSchedulers.<UniversalMergeResEntity>io_main())
                    .subscribe(new BaseObserver<UniversalMergeResEntity>() {
                        @Override
                        protected void onErrorMsg(String msg) {
                            ((UniversalMergeView) StatisticPresenter.this.getView()).getUniversalFailed(msg);
                        }

                        @Override
                        public void onNext(UniversalMergeResEntity bean) {
                            ((UniversalMergeView) StatisticPresenter.this.getView()).getUniversalSuc(bean);
                        }
                    });
            mRxManager.add(subscribe);
            subscriptionList.add(subscribe);
        }
    }

    /**
     * No permission value is written here; the single-request overload sends the entity unchanged
     * and reports to UniversalView.
     */
    public void getSiteExcava(SiteExcavaReqEntity siteExcavaReqEntity) {
        if (getView() instanceof UniversalView) {
            Subscription subscribe = apiHelper.getSiteExcava(siteExcavaReqEntity)
                    .subscribe(new BaseObserver<List<UniversalResEntity.DataBean>>() {
                        @Override
                        protected void onErrorMsg(String msg) {
                            ((UniversalView) StatisticPresenter.this.getView()).getUniversalFailed(msg);
                        }

                        @Override
                        public void onNext(List<UniversalResEntity.DataBean> dataBean) {
                            ((UniversalView) StatisticPresenter.this.getView()).getUniversalSuc(dataBean);
                        }
                    });
            mRxManager.add(subscribe);
            subscriptionList.add(subscribe);
        }

    }


    /**
     * ORDER_MAX and ORDER_MIN select different permission values; any other orderBy leaves the
     * permission as the caller set it.
     */
    public void getSiteExcava(SiteExcavaReqEntity siteExcavaReqEntity, TypeTimeReqEntity typeTimeReqEntity) {
        if (getView() instanceof UniversalMergeView) {
            if (siteExcavaReqEntity.getOrderBy() == StatisticalCons.ORDER_MAX) {
                siteExcavaReqEntity.setIsPermission(MenuFragment.chutuliangzuiduogongdi);
            } else if (siteExcavaReqEntity.getOrderBy() == StatisticalCons.ORDER_MIN) {
                siteExcavaReqEntity.setIsPermission(MenuFragment.chutuliangzuishaogongdi);
            }
            Observable<List<UniversalResEntity.DataBean>> areaNoCloseRate = apiHelper.getSiteExcava(siteExcavaReqEntity);
            Observable<TypeTimeResEntity.DataBean> typTime = apiHelper.getTypTime(typeTimeReqEntity);
            // The list from getSiteExcava and the time bean from getTypTime are stored side by
            // side in the merged entity and reach the view together.
            Subscription subscribe = Observable.zip(areaNoCloseRate, typTime, new Func2<List<UniversalResEntity.DataBean>, TypeTimeResEntity.DataBean, UniversalMergeResEntity>() {
                @Override
                public UniversalMergeResEntity call(List<UniversalResEntity.DataBean> dataBean, TypeTimeResEntity.DataBean dataBean2) {
                    UniversalMergeResEntity universalMergeResEntity = new UniversalMergeResEntity();
                    universalMergeResEntity.setData(dataBean);
                    universalMergeResEntity.setTime(dataBean2);
                    return universalMergeResEntity;
                }
            }).compose(RxSchedulers.<UniversalMergeResEntity>io_main())
                    .subscribe(new BaseObserver<UniversalMergeResEntity>() {
                        @Override
                        protected void onErrorMsg(String msg) {
                            ((UniversalMergeView) StatisticPresenter.this.getView()).getUniversalFailed(msg);
                        }

                        @Override
                        public void onNext(UniversalMergeResEntity bean) {
                            ((UniversalMergeView) StatisticPresenter.this.getView()).getUniversalSuc(bean);
                        }
                    });
            mRxManager.add(subscribe);
            subscriptionList.add(subscribe);
        }

    }

    /**
     * 提前出土
     */
    public void getUnearthInad(RegionOnlineRequestEntity regionOnlineRequestEntity) {
        // Writes MenuFragment.tiqianchutugongdi before sending, then reports the single DataBean
        // or the error message to UnearthedInAdView.
        if (getView() instanceof UnearthedInAdView) {
            regionOnlineRequestEntity.setIsPermission(MenuFragment.tiqianchutugongdi);
            Subscription subscribe = apiHelper.getUnearthInad(regionOnlineRequestEntity)
                    .subscribe(new BaseObserver<UnearthInAdResEntity.DataBean>() {
                        @Override
                        protected void onErrorMsg(String msg) {
                            ((UnearthedInAdView) StatisticPresenter.this.getView()).getUnearthedInAdFailed(msg);
                        }

                        @Override
                        public void onNext(UnearthInAdResEntity.DataBean bean) {
                            ((UnearthedInAdView) StatisticPresenter.this.getView()).getUnearthedInAdSuc(bean);
                        }
                    });
            mRxManager.add(subscribe);
            subscriptionList.add(subscribe);
        }
    }

    /**
     * 工地出土情况
     */
    public void getSiteUnearth(RegionOnlineRequestEntity regionOnlineRequestEntity) {
        // Writes MenuFragment.gongdichutuqingkuang onto the entity and reports to SiteUnearthView;
        // the view type is checked only before sending.
        if (getView() instanceof SiteUnearthView) {
            regionOnlineRequestEntity.setIsPermission(MenuFragment.gongdichutuqingkuang);
            Subscription subscribe = apiHelper.getSiteUnearth(regionOnlineRequestEntity)
                    .subscribe(new BaseObserver<SiteUnearthResEntity.DataBean>() {
                        @Override
                        protected void onErrorMsg(String msg) {
                            ((SiteUnearthView) StatisticPresenter.this.getView()).getSiteUnearthFailed(msg);
                        }

                        @Override
                        public void onNext(SiteUnearthResEntity.DataBean bean) {
                            ((SiteUnearthView) StatisticPresenter.this.getView()).getSiteUnearthSuc(bean);
                        }
                    });
            mRxManager.add(subscribe);
            subscriptionList.add(subscribe);

        }
    }

    /**
     * 黑工地数
     */
    public void getBlackSite(RegionOnlineRequestEntity regionOnlineRequestEntity) {
        // Writes MenuFragment.heigongdishu onto the entity and routes the result to BlackSiteView.
        if (getView() instanceof BlackSiteView) {
            regionOnlineRequestEntity.setIsPermission(MenuFragment.heigongdishu);
            Subscription subscribe = apiHelper.getBlackSite(regionOnlineRequestEntity)
                    .subscribe(new BaseObserver<BlackSiteResEntity.DataBean>() {
                        @Override
                        protected void onErrorMsg(String msg) {
                            ((BlackSiteView) StatisticPresenter.this.getView()).getBlackSiteFailed(msg);
                        }

                        @Override
                        public void onNext(BlackSiteResEntity.DataBean bean) {
                            ((BlackSiteView) StatisticPresenter.this.getView()).getBlackSiteSuc(bean);
                        }
                    });
            mRxManager.add(subscribe);
            subscriptionList.add(subscribe);
        }
    }

    /**
     * 消纳点消纳量
     */
    public void getConsumptionP(SiteExcavaReqEntity siteExcavaReqEntity) {
        // Sends the SiteExcavaReqEntity unchanged to getConsumptionP and reports the list through
        // the same UniversalView callbacks that getSiteExcava and getAreaNoCloseRate use.
        if (getView() instanceof UniversalView) {
            Subscription subscribe = apiHelper.getConsumptionP(siteExcavaReqEntity)
                    .subscribe(new BaseObserver<List<UniversalResEntity.DataBean>>() {
                        @Override
                        protected void onErrorMsg(String msg) {
                            ((UniversalView) StatisticPresenter.this.getView()).getUniversalFailed(msg);
                        }

                        @Override
                        public void onNext(List<UniversalResEntity.DataBean> bean) {
                            ((UniversalView) StatisticPresenter.this.getView()).getUniversalSuc(bean);
                        }
                    });
            mRxManager.add(subscribe);
            subscriptionList.add(subscribe);
        }

    }

    /**
     * 消纳点消纳量混合请求
     */
    public void getConsumptionP(SiteExcavaReqEntity siteExcavaReqEntity, TypeTimeReqEntity typeTimeReqEntity) {
        // Example: an orderBy equal to StatisticalCons.ORDER_MIN writes
        // MenuFragment.xiaonaliangzuishaoxiaonadian before both observables are built; an orderBy
        // matching neither constant sends the entity's existing permission.
        if (getView() instanceof UniversalMergeView) {
            if (siteExcavaReqEntity.getOrderBy() == StatisticalCons.ORDER_MAX) {
                siteExcavaReqEntity.setIsPermission(MenuFragment.xiaonaliangzuiduoxiaonadian);
            } else if (siteExcavaReqEntity.getOrderBy() == StatisticalCons.ORDER_MIN) {
                siteExcavaReqEntity.setIsPermission(MenuFragment.xiaonaliangzuishaoxiaonadian);
            }
            Observable<List<UniversalResEntity.DataBean>> areaNoCloseRate = apiHelper.getConsumptionP(siteExcavaReqEntity);
            Observable<TypeTimeResEntity.DataBean> typTime = apiHelper.getTypTime(typeTimeReqEntity);
            // Same zip shape as the site-excavation merge; the merged entity carries the
            // consumption list and the time bean.
            Subscription subscribe = Observable.zip(areaNoCloseRate, typTime, new Func2<List<UniversalResEntity.DataBean>, TypeTimeResEntity.DataBean, UniversalMergeResEntity>() {
                @Override
                public UniversalMergeResEntity call(List<UniversalResEntity.DataBean> dataBean, TypeTimeResEntity.DataBean dataBean2) {
                    UniversalMergeResEntity universalMergeResEntity = new UniversalMergeResEntity();
                    universalMergeResEntity.setTime(dataBean2);
                    universalMergeResEntity.setData(dataBean);
                    return universalMergeResEntity;
                }
            }).compose(RxSchedulers.<UniversalMergeResEntity>io_main())
                    .subscribe(new BaseObserver<UniversalMergeResEntity>() {
                        @Override
                        protected void onErrorMsg(String msg) {
                            ((UniversalMergeView) StatisticPresenter.this.getView()).getUniversalFailed(msg);
                        }

                        @Override
                        public void onNext(UniversalMergeResEntity bean) {
                            ((UniversalMergeView) StatisticPresenter.this.getView()).getUniversalSuc(bean);
                        }
                    });
            mRxManager.add(subscribe);
            subscriptionList.add(subscribe);
        }

    }

    /**
     * 车辆上线时长
     */
    public void getVehicleOnline(VehicleOnLineReqEntity vehicleOnLineReqEntity) {
        // Permission depends only on orderBy: ORDER_MAX and ORDER_MIN each pick a value, anything
        // else leaves the entity as given.
        if (getView() instanceof VehicleOnlineView) {
            if (vehicleOnLineReqEntity.getOrderBy() == StatisticalCons.ORDER_MAX) {
                vehicleOnLineReqEntity.setIsPermission(MenuFragment.shangxianshichangzuigaocheliang);
            } else if (vehicleOnLineReqEntity.getOrderBy() == StatisticalCons.ORDER_MIN) {
                vehicleOnLineReqEntity.setIsPermission(MenuFragment.shangxianshichangzuidicheliang);
            }
            // Results go to VehicleOnlineView as a list; the merge overload below reports a
            // VehicleOnLineMergeResEntity to a different view interface.
            Subscription subscribe = apiHelper.getVehicelOnline(vehicleOnLineReqEntity)
                    .subscribe(new BaseObserver<List<VehicleOnLineResEntity.DataBean>>() {
                        @Override
                        protected void onErrorMsg(String msg) {
                            ((VehicleOnlineView) StatisticPresenter.this.getView()).getVehicleOnlineFailed(msg);
                        }

                        @Override
                        public void onNext(List<VehicleOnLineResEntity.DataBean> bean) {
                            ((VehicleOnlineView) StatisticPresenter.this.getView()).getVehicleOnlineSuc(bean);
                        }
                    });
            mRxManager.add(subscribe);
            subscriptionList.add(subscribe);
        }

    }

    /**
     * 车辆上线时长混合请求
     */
    public void getVehicleOnline(VehicleOnLineReqEntity vehicleOnLineRequestEntity, TypeTimeReqEntity typeTimeReqEntity) {
        // Uses the same permission rule as the single-request getVehicleOnline, but needs a
        // VehicleOnlineMergeView and zips the list with the time information.
        if (getView() instanceof VehicleOnlineMergeView) {
            if (vehicleOnLineRequestEntity.getOrderBy() == StatisticalCons.ORDER_MAX) {
                vehicleOnLineRequestEntity.setIsPermission(MenuFragment.shangxianshichangzuigaocheliang);
            } else if (vehicleOnLineRequestEntity.getOrderBy() == StatisticalCons.ORDER_MIN) {
                vehicleOnLineRequestEntity.setIsPermission(MenuFragment.shangxianshichangzuidicheliang);
            }
            Observable<List<VehicleOnLineResEntity.DataBean>> areaNoCloseRate = apiHelper.getVehicelOnline(vehicleOnLineRequestEntity);
            Observable<TypeTimeResEntity.DataBean> typTime = apiHelper.getTypTime(typeTimeReqEntity);
            // Emits one VehicleOnLineMergeResEntity per pair of responses; if either request
            // fails, the view gets getVehicleOnlineFailed instead.
            Subscription subscribe = Observable.zip(areaNoCloseRate, typTime, new Func2<List<VehicleOnLineResEntity.DataBean>, TypeTimeResEntity.DataBean, VehicleOnLineMergeResEntity>() {
                @Override
                public VehicleOnLineMergeResEntity call(List<VehicleOnLineResEntity.DataBean> dataBean, TypeTimeResEntity.DataBean dataBean2) {
                    VehicleOnLineMergeResEntity vehicleOnLineMergeResEntity = new VehicleOnLineMergeResEntity();
                    vehicleOnLineMergeResEntity.setData(dataBean);
                    vehicleOnLineMergeResEntity.setTime(dataBean2);
                    return vehicleOnLineMergeResEntity;
                }
            }).compose(RxSchedulers.<VehicleOnLineMergeResEntity>io_main())
                    .subscribe(new BaseObserver<VehicleOnLineMergeResEntity>() {
                        @Override
                        protected void onErrorMsg(String msg) {
                            ((VehicleOnlineMergeView) StatisticPresenter.this.getView()).getVehicleOnlineFailed(msg);
                        }

                        @Override
                        public void onNext(VehicleOnLineMergeResEntity bean) {
                            ((VehicleOnlineMergeView) StatisticPresenter.this.getView()).getVehicleOnlineSuc(bean);
                        }
                    });
            mRxManager.add(subscribe);
            subscriptionList.add(subscribe);
        }
    }

    /**
     * 车辆未密闭 超载 超速时长
     */
    public void getVehicleUniversal(VehicleUniversalReqEntity universalReqEntity) {
        // Picks one of six permission values from the first alarm type and the sort order; an
        // empty alarm-type list makes get(0) throw. Example: a first alarm type of
        // VEHICLE_OVERLOAD with ORDER_MIN writes MenuFragment.chaozaishichangzuidicheliang.
        if (getView() instanceof VehicleUniversalView) {
            if (universalReqEntity.getAlarmType().get(0) == StatisticalCons.VEHICLE_NO_CLOSE && universalReqEntity.getOrderBy() == StatisticalCons.ORDER_MAX) {
                universalReqEntity.setIsPermission(MenuFragment.weimibishichangzuigaocheliang);
            } else if (universalReqEntity.getAlarmType().get(0) == StatisticalCons.VEHICLE_NO_CLOSE && universalReqEntity.getOrderBy() == StatisticalCons.ORDER_MIN) {
                universalReqEntity.setIsPermission(MenuFragment.weimibishichangzuidicheliang);
            } else if (universalReqEntity.getAlarmType().get(0) == StatisticalCons.VEHICLE_OVERLOAD && universalReqEntity.getOrderBy() == StatisticalCons.ORDER_MAX) {
                universalReqEntity.setIsPermission(MenuFragment.chaozaishichangzuigaocheliang);
            } else if (universalReqEntity.getAlarmType().get(0) == StatisticalCons.VEHICLE_OVERLOAD && universalReqEntity.getOrderBy() == StatisticalCons.ORDER_MIN) {
                universalReqEntity.setIsPermission(MenuFragment.chaozaishichangzuidicheliang);
            } else if (universalReqEntity.getAlarmType().get(0) == StatisticalCons.VEHICLE_SUPER_SPEED && universalReqEntity.getOrderBy() == StatisticalCons.ORDER_MAX) {
                universalReqEntity.setIsPermission(MenuFragment.chaosushichangzuigaocheliang);
            } else if (universalReqEntity.getAlarmType().get(0) == StatisticalCons.VEHICLE_SUPER_SPEED && universalReqEntity.getOrderBy() == StatisticalCons.ORDER_MIN) {
                // Combinations outside these six, such as another alarm type or another orderBy
                // value, write nothing and the entity keeps its previous permission.
                universalReqEntity.setIsPermission(MenuFragment.chaosushichangzuidicheliang);
            }
            // The entity is sent after the permission step, and the list result goes to
            // VehicleUniversalView.
            Subscription subscribe = apiHelper.getVehicleUniversal(universalReqEntity)
                    .subscribe(new BaseObserver<List<VehicleUniversalResEntity.DataBean>>() {
                        @Override
                        protected void onErrorMsg(String msg) {
                            ((VehicleUniversalView) StatisticPresenter.this.getView()).getVehicleUniversalFailed(msg);
                        }

                        @Override
                        public void onNext(List<VehicleUniversalResEntity.DataBean> bean) {
                            ((VehicleUniversalView) StatisticPresenter.this.getView()).getVehicleUniversalSuc(bean);
                        }
                    });
            mRxManager.add(subscribe);
            subscriptionList.add(subscribe);
        }

    }

    /**
     * 车辆未密闭 超载 超速时长混合请求
     */
    public void getVehicleUniversal(VehicleUniversalReqEntity vehicleUniversalRequestEntity, TypeTimeReqEntity typeTimeReqEntity) {
        // Repeats the six-branch permission choice of the single-request overload, then zips the
        // list with the time request into a VehicleUniversalMergeResEntity for a
        // VehicleUniversalMergeView.
        if (getView() instanceof VehicleUniversalMergeView) {
            if (vehicleUniversalRequestEntity.getAlarmType().get(0) == StatisticalCons.VEHICLE_NO_CLOSE && vehicleUniversalRequestEntity.getOrderBy() == StatisticalCons.ORDER_MAX) {
                vehicleUniversalRequestEntity.setIsPermission(MenuFragment.weimibishichangzuigaocheliang);
            } else if (vehicleUniversalRequestEntity.getAlarmType().get(0) == StatisticalCons.VEHICLE_NO_CLOSE && vehicleUniversalRequestEntity.getOrderBy() == StatisticalCons.ORDER_MIN) {
                vehicleUniversalRequestEntity.setIsPermission(MenuFragment.weimibishichangzuidicheliang);
            } else if (vehicleUniversalRequestEntity.getAlarmType().get(0) == StatisticalCons.VEHICLE_OVERLOAD && vehicleUniversalRequestEntity.getOrderBy() == StatisticalCons.ORDER_MAX) {
                vehicleUniversalRequestEntity.setIsPermission(MenuFragment.chaozaishichangzuigaocheliang);
            } else if (vehicleUniversalRequestEntity.getAlarmType().get(0) == StatisticalCons.VEHICLE_OVERLOAD && vehicleUniversalRequestEntity.getOrderBy() == StatisticalCons.ORDER_MIN) {
                vehicleUniversalRequestEntity.setIsPermission(MenuFragment.chaozaishichangzuidicheliang);
            } else if (vehicleUniversalRequestEntity.getAlarmType().get(0) == StatisticalCons.VEHICLE_SUPER_SPEED && vehicleUniversalRequestEntity.getOrderBy() == StatisticalCons.ORDER_MAX) {
                vehicleUniversalRequestEntity.setIsPermission(MenuFragment.chaosushichangzuigaocheliang);
            } else if (vehicleUniversalRequestEntity.getAlarmType().get(0) == StatisticalCons.VEHICLE_SUPER_SPEED && vehicleUniversalRequestEntity.getOrderBy() == StatisticalCons.ORDER_MIN) {
                vehicleUniversalRequestEntity.setIsPermission(MenuFragment.chaosushichangzuidicheliang);
            }
            Observable<List<VehicleUniversalResEntity.DataBean>> areaNoCloseRate = apiHelper.getVehicleUniversal(vehicleUniversalRequestEntity);
            Observable<TypeTimeResEntity.DataBean> typTime = apiHelper.getTypTime(typeTimeReqEntity);
            // Produces one merged entity from the two responses; a failure of either one is
            // reported through getVehicleUniversalFailed.
            Subscription subscribe = Observable.zip(areaNoCloseRate, typTime, new Func2<List<VehicleUniversalResEntity.DataBean>, TypeTimeResEntity.DataBean, VehicleUniversalMergeResEntity>() {
                @Override
                public VehicleUniversalMergeResEntity call(List<VehicleUniversalResEntity.DataBean> dataBean, TypeTimeResEntity.DataBean dataBean2) {
                    VehicleUniversalMergeResEntity vehicleUniversalMergeResEntity = new VehicleUniversalMergeResEntity();
                    vehicleUniversalMergeResEntity.setData(dataBean);
                    vehicleUniversalMergeResEntity.setTime(dataBean2);
                    return vehicleUniversalMergeResEntity;
                }
            }).compose(RxSchedulers.<VehicleUniversalMergeResEntity>io_main())
                    .subscribe(new BaseObserver<VehicleUniversalMergeResEntity>() {
                        @Override
                        protected void onErrorMsg(String msg) {
                            ((VehicleUniversalMergeView) StatisticPresenter.this.getView()).getVehicleUniversalFailed(msg);
                        }

                        @Override
                        public void onNext(VehicleUniversalMergeResEntity bean) {
                            ((VehicleUniversalMergeView) StatisticPresenter.this.getView()).getVehicleUniversalSuc(bean);
                        }
                    });
            mRxManager.add(subscribe);
            subscriptionList.add(subscribe);
        }

    }

    /**
     * Writes MenuFragment.yizhuangshebeicheliangtongji and calls getVehicleInstall; the single
     * DataBean goes to VehicleReportInstallView.
     */
    public void getReportInstallVehicle(RegionOnlineRequestEntity requestEntity) {
        if (getView() instanceof VehicleReportInstallView) {
            requestEntity.setIsPermission(MenuFragment.yizhuangshebeicheliangtongji);
            Subscription subscribe = apiHelper.getVehicleInstall(requestEntity)
                    .subscribe(new BaseObserver<VehicleInstallResEntity.DataBean>() {
                        @Override
                        protected void onErrorMsg(String msg) {
                            ((VehicleReportInstallView) StatisticPresenter.this.getView()).getVehicleReportInstallFailed(msg);
                        }

                        @Override
                        public void onNext(VehicleInstallResEntity.DataBean bean) {
                            ((VehicleReportInstallView) StatisticPresenter.this.getView()).getVehicleReportInstallSuc(bean);
                        }
                    });
            mRxManager.add(subscribe);
            subscriptionList.add(subscribe);
        }

    }

    /**
     * No permission value is written; the VehicleInstallReqEntity is sent as given and the image
     * detail bean goes to VehicleInstallDetailView.
     */
    public void getInstallImgDetail(VehicleInstallReqEntity vehicleInstallReqEntity) {
        if (getView() instanceof VehicleInstallDetailView) {
            Subscription subscribe = apiHelper.getVehicleInstallDetail(vehicleInstallReqEntity)
                    .subscribe(new BaseObserver<VehicleInstallImgsResEntity.DataBean>() {
                        @Override
                        protected void onErrorMsg(String msg) {
                            ((VehicleInstallDetailView) StatisticPresenter.this.getView()).getVehicleDetailFailed(msg);
                        }

                        @Override
                        public void onNext(VehicleInstallImgsResEntity.DataBean dataBean) {
                            ((VehicleInstallDetailView) StatisticPresenter.this.getView()).getVehicleDetailSuc(dataBean);
                        }
                    });
            mRxManager.add(subscribe);
            subscriptionList.add(subscribe);
        }

    }

    /**
     * 获取 企业通用统计请求数据  企业未密闭率  企业超速率
     */
    public void getComNoCloseRate(ComUniversalReqEntity comUniversalReqEntity) {
        // Single-request form: the entity is sent unchanged and the list is reported through the
        // UniversalView callbacks shared with the area and site requests.
        if (getView() instanceof UniversalView) {
            Subscription subscribe = apiHelper.getComNoCloseRate(comUniversalReqEntity)
                    .subscribe(new BaseObserver<List<UniversalResEntity.DataBean>>() {
                        @Override
                        protected void onErrorMsg(String msg) {
                            ((UniversalView) StatisticPresenter.this.getView()).getUniversalFailed(msg);
                        }

                        @Override
                        public void onNext(List<UniversalResEntity.DataBean> bean) {
                            ((UniversalView) StatisticPresenter.this.getView()).getUniversalSuc(bean);
                        }
                    });
            mRxManager.add(subscribe);
            subscriptionList.add(subscribe);
        }

    }

    /**
     * 企业混合简单请求
     */
    public void getComNoCloseRate(ComUniversalReqEntity comUniversalReqEntity, TypeTimeReqEntity typeTimeReqEntity) {
        // Four branches, pairing VEHICLE_NO_CLOSE or the literal 101 with ORDER_MAX or ORDER_MIN,
        // read from the first alarm type. Example: a first alarm type of 101 with ORDER_MAX writes
        // MenuFragment.chaosulvzuigaoqiye; any other combination leaves the permission untouched.
        if (getView() instanceof UniversalMergeView) {
            if (comUniversalReqEntity.getAlarmType().get(0) == StatisticalCons.VEHICLE_NO_CLOSE && comUniversalReqEntity.getOrderBy() == StatisticalCons.ORDER_MAX) {
                comUniversalReqEntity.setIsPermission(MenuFragment.weimibilvzuigaoqiye);
            } else if (comUniversalReqEntity.getAlarmType().get(0) == StatisticalCons.VEHICLE_NO_CLOSE && comUniversalReqEntity.getOrderBy() == StatisticalCons.ORDER_MIN) {
                comUniversalReqEntity.setIsPermission(MenuFragment.weimibilvzuidiqiye);
            } else if (comUniversalReqEntity.getAlarmType().get(0) == 101 && comUniversalReqEntity.getOrderBy() == StatisticalCons.ORDER_MAX) {
                comUniversalReqEntity.setIsPermission(MenuFragment.chaosulvzuigaoqiye);
            } else if (comUniversalReqEntity.getAlarmType().get(0) == 101 && comUniversalReqEntity.getOrderBy() == StatisticalCons.ORDER_MIN) {
                comUniversalReqEntity.setIsPermission(MenuFragment.chaosulvzuidiqiye);
            }
            Observable<List<UniversalResEntity.DataBean>> areaNoCloseRate = apiHelper.getComNoCloseRate(comUniversalReqEntity);
            Observable<TypeTimeResEntity.DataBean> typTime = apiHelper.getTypTime(typeTimeReqEntity);
            // Pairs the company rate list with the time bean into a UniversalMergeResEntity, the
            // same merged type the area and site merges use, so one UniversalMergeView can show
            // all of them.
            Subscription subscribe = Observable.zip(areaNoCloseRate, typTime, new Func2<List<UniversalResEntity.DataBean>, TypeTimeResEntity.DataBean, UniversalMergeResEntity>() {
                @Override
                public UniversalMergeResEntity call(List<UniversalResEntity.DataBean> dataBean, TypeTimeResEntity.DataBean dataBean2) {
                    UniversalMergeResEntity universalMergeResEntity = new UniversalMergeResEntity();
                    universalMergeResEntity.setData(dataBean);
                    universalMergeResEntity.setTime(dataBean2);
                    return universalMergeResEntity;
                }
            }).compose(RxSchedulers.<UniversalMergeResEntity>io_main())
                    .subscribe(new BaseObserver<UniversalMergeResEntity>() {
                        @Override
                        protected void onErrorMsg(String msg) {
                            ((UniversalMergeView) StatisticPresenter.this.getView()).getUniversalFailed(msg);
                        }

                        @Override
                        public void onNext(UniversalMergeResEntity bean) {
                            ((UniversalMergeView) StatisticPresenter.this.getView()).getUniversalSuc(bean);
                        }
                    });
            mRxManager.add(subscribe);
            subscriptionList.add(subscribe);
        }
    }

    /**
     * Sends the entity without writing a permission value; errors go to getComOnlieFailed, spelled
     * as the ComOnlineView interface declares it.
     */
    public void getComOnlineRate(ComUniversalReqEntity comUniversalReqEntity) {
        if (getView() instanceof ComOnlineView) {
            Subscription subscribe = apiHelper.getComOnline(comUniversalReqEntity)
                    .subscribe(new BaseObserver<List<ComOnlineResEntity.DataBean>>() {
                        @Override
                        protected void onErrorMsg(String msg) {
                            ((ComOnlineView) StatisticPresenter.this.getView()).getComOnlieFailed(msg);
                        }


                        @Override
                        public void onNext(List<ComOnlineResEntity.DataBean> bean) {
                            ((ComOnlineView) StatisticPresenter.this.getView()).getComOnlineSuc(bean);
                        }
                    });
            mRxManager.add(subscribe);
            subscriptionList.add(subscribe);
        }
    }

    /**
     * Merge form without a permission step: the online list and the time bean are stored through
     * setDataBeans and setTime and reported to ComOnlineMergeView.
     */
    public void getComOnlineRate(ComUniversalReqEntity comUniversalReqEntity, TypeTimeReqEntity typeTimeReqEntity) {
        if (getView() instanceof ComOnlineMergeView) {
            Observable<List<ComOnlineResEntity.DataBean>> areaNoCloseRate = apiHelper.getComOnline(comUniversalReqEntity);
            Observable<TypeTimeResEntity.DataBean> typTime = apiHelper.getTypTime(typeTimeReqEntity);
            // A failure of either the online request or the time request yields one
            // getComOnlieFailed call and no merged entity.
            Subscription subscribe = Observable.zip(areaNoCloseRate, typTime, new Func2<List<ComOnlineResEntity.DataBean>, TypeTimeResEntity.DataBean, ComOnlineMergeResEntity>() {
                @Override
                public ComOnlineMergeResEntity call(List<ComOnlineResEntity.DataBean> dataBean, TypeTimeResEntity.DataBean dataBean2) {
                    ComOnlineMergeResEntity comOnlineMergeResEntity = new ComOnlineMergeResEntity();
                    comOnlineMergeResEntity.setDataBeans(dataBean);
                    comOnlineMergeResEntity.setTime(dataBean2);
                    return comOnlineMergeResEntity;
                }
            }).compose(RxSchedulers.<ComOnlineMergeResEntity>io_main())
                    .subscribe(new BaseObserver<ComOnlineMergeResEntity>() {
                        @Override
                        protected void onErrorMsg(String msg) {
                            ((ComOnlineMergeView) StatisticPresenter.this.getView()).getComOnlieFailed(msg);
                        }

                        @Override
                        public void onNext(ComOnlineMergeResEntity bean) {
                            ((ComOnlineMergeView) StatisticPresenter.this.getView()).getComOnlineSuc(bean);
                        }
                    });
            mRxManager.add(subscribe);
            subscriptionList.add(subscribe);
        }
    }

    /**
     * 获取单个企业出土量
     */
    public void getComUnearthed(ComUniversalReqEntity comUniversalReqEntity) {
        // Single-request form with no permission step; the list goes to ComUnearthedView.
        if (getView() instanceof ComUnearthedView) {
            Subscription subscribe = apiHelper.getComUnearthed(comUniversalReqEntity)
                    .subscribe(new BaseObserver<List<ComUnearthedResEntity.DataBean>>() {
                        @Override
                        protected void onErrorMsg(String msg) {
                            ((ComUnearthedView) StatisticPresenter.this.getView()).getComUnearthedFailed(msg);
                        }


                        @Override
                        public void onNext(List<ComUnearthedResEntity.DataBean> bean) {
                            ((ComUnearthedView) StatisticPresenter.this.getView()).getComUnearthedSuc(bean);
                        }
                    });
            mRxManager.add(subscribe);
            subscriptionList.add(subscribe);
        }
    }

    /**
     * 混合请求出土
     */
    public void getComUnearthed(ComUniversalReqEntity comUniversalReqEntity, TypeTimeReqEntity typeTimeReqEntity) {
        // ORDER_MAX and ORDER_MIN select the permission value; other orderBy values keep whatever
        // the caller set before the two requests are built.
        if (getView() instanceof ComUnearthedMergeView) {
            if (comUniversalReqEntity.getOrderBy() == StatisticalCons.ORDER_MAX) {
                comUniversalReqEntity.setIsPermission(MenuFragment.chutuliangzuiduoqiye);
            } else if (comUniversalReqEntity.getOrderBy() == StatisticalCons.ORDER_MIN) {
                comUniversalReqEntity.setIsPermission(MenuFragment.chutuliangzuishaoqiye);
            }
            Observable<List<ComUnearthedResEntity.DataBean>> areaNoCloseRate = apiHelper.getComUnearthed(comUniversalReqEntity);
            Observable<TypeTimeResEntity.DataBean> typTime = apiHelper.getTypTime(typeTimeReqEntity);
            // Pairs the company list with the time bean into a ComUnearthedMergeResEntity; both
            // responses are needed before the view hears anything.
            Subscription subscribe = Observable.zip(areaNoCloseRate, typTime, new Func2<List<ComUnearthedResEntity.DataBean>, TypeTimeResEntity.DataBean, ComUnearthedMergeResEntity>() {
                @Override
                public ComUnearthedMergeResEntity call(List<ComUnearthedResEntity.DataBean> dataBean, TypeTimeResEntity.DataBean dataBean2) {
                    ComUnearthedMergeResEntity comUnearthedMergeResEntity = new ComUnearthedMergeResEntity();
                    comUnearthedMergeResEntity.setDataBeans(dataBean);
                    comUnearthedMergeResEntity.setTime(dataBean2);
                    return comUnearthedMergeResEntity;
                }
            }).compose(RxSchedulers.<ComUnearthedMergeResEntity>io_main())
                    .subscribe(new BaseObserver<ComUnearthedMergeResEntity>() {
                        @Override
                        protected void onErrorMsg(String msg) {
                            ((ComUnearthedMergeView) StatisticPresenter.this.getView()).getComUnearthedFailed(msg);
                        }

                        @Override
                        public void onNext(ComUnearthedMergeResEntity bean) {
                            ((ComUnearthedMergeView) StatisticPresenter.this.getView()).getComUnearthedSuc(bean);
                        }
                    });
            mRxManager.add(subscribe);
            subscriptionList.add(subscribe);
        }
    }

    /**
     * 获取专题的数据
     */
    public void getSpecialTopic(SpecialTopicReqEntity specialTopicReqEntity) {
        // Writes MenuFragment.zhongdianjiankongquyu before sending and reports the topic list to
        // SpecialTopicView.
        if (getView() instanceof SpecialTopicView) {
            specialTopicReqEntity.setIsPermission(MenuFragment.zhongdianjiankongquyu);
            Subscription subscribe = apiHelper.getSpecialTopic(specialTopicReqEntity)
                    .subscribe(new BaseObserver<List<SpecialTopicResEntity.DataBean>>() {
                        @Override
                        protected void onErrorMsg(String msg) {
                            ((SpecialTopicView) StatisticPresenter.this.getView()).getSpecialTopicFailed(msg);
                        }


                        @Override
                        public void onNext(List<SpecialTopicResEntity.DataBean> bean) {
                            ((SpecialTopicView) StatisticPresenter.this.getView()).getSpecialTopicSuc(bean);
                        }
                    });
            mRxManager.add(subscribe);
            subscriptionList.add(subscribe);
        }
    }

    /**
     * 获取详情 专题 监控区域
     */
    public void getMonitroAreaDetail(MonitorAreaReqEntity specialTopicReqEntity) {
        // Sends the MonitorAreaReqEntity as given, without a permission step, and reports the
        // single detail bean to MonitorAreaDetailView.
        if (getView() instanceof MonitorAreaDetailView) {
            Subscription subscribe = apiHelper.getMonitorAreaDetail(specialTopicReqEntity)
                    .subscribe(new BaseObserver<MonitorAreaResEntity.DataBean>() {
                        @Override
                        protected void onErrorMsg(String msg) {
                            ((MonitorAreaDetailView) StatisticPresenter.this.getView()).getMonitorAreaFailed(msg);
                        }


                        @Override
                        public void onNext(MonitorAreaResEntity.DataBean bean) {
                            ((MonitorAreaDetailView) StatisticPresenter.this.getView()).getMonitorAreaSuc(bean);
                        }
                    });
            mRxManager.add(subscribe);
            subscriptionList.add(subscribe);
        }
    }

    /**
     * Rebuilds the caller's list in place: it is cleared, refilled with one
     * RegionOnlineRequestEntity per region in data, and the same list object is returned. Example:
     * three regions with position 5 give three entities of type 5, each carrying beginDateValue
     * and endDateValue; with position 2 the three entities carry no dates.
     */
    public List<RegionOnlineRequestEntity> getVpAdapterData(List<RegionOnlineRequestEntity> datas, List<GetRegionResponseEntity.DataBean> data, int position, String beginDateValue, String endDateValue) {
        // Clearing first drops any entities left from an earlier call, so the list always matches
        // the current region data one to one and in the same order.
        datas.clear();
        for (int i = 0, size = data.size(); i < size; i++) {
            GetRegionResponseEntity.DataBean dataBean = data.get(i);
            RegionOnlineRequestEntity regionOnlineRequestEntity = new RegionOnlineRequestEntity();
            // The position argument becomes the type of every entity built in this call.
            regionOnlineRequestEntity.setType(position);
            // Each entity copies the region's id, name and code, so later requests built from it
            // target that single region.
            regionOnlineRequestEntity.setDepartmentId(dataBean.getId());
            regionOnlineRequestEntity.setDepartmentName(dataBean.getName());
            // The same fixed app key string is set on every entity.
            regionOnlineRequestEntity.setApp_Key("wh_ztc");
            regionOnlineRequestEntity.setCode(dataBean.getCode());
            // Only position 5 copies the date range; for any other position the new entities leave
            // begin and end dates unset.
            if (position == 5) {
                regionOnlineRequestEntity.setBeginDate(beginDateValue);
                regionOnlineRequestEntity.setEndDate(endDateValue);
            }
            datas.add(regionOnlineRequestEntity);
        }
        return datas;
    }

    /**
     * 关闭他 网络请求 但不销毁
     */
    public void stopNet() {
        // Unsubscribes each recorded subscription that is still active; entries are not removed,
        // so they stay in the list and later calls skip them through isUnsubscribed.
        for (Subscription subscription : subscriptionList) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }

    //mvp
    public void detachV() {
        // stopNet runs first so outstanding requests are cancelled before the RxManager is cleared
        // and the view reference is dropped.
        stopNet();
        mRxManager.clear();
        // The null check lets detachV be called more than once; a second call finds mViewRef
        // already null and skips this step.
        if (mViewRef != null) {
            // Clearing the referent and then nulling the field makes getView return null and
            // isViewAttached return false from here on, so every instanceof guard fails for later
            // calls.
            mViewRef.clear();
            mViewRef = null;
        }
    }

}
