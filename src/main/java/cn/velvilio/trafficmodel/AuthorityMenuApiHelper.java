/*
 * Loads authority menus for one menu id, either as a tree or as a flat list. Each call builds a
 * new service: createTrafficService when trafficModel is true, createTRencheService otherwise. It
 * then maps the response to its DataBean list with HttpResultFunc and applies
 * RxSchedulers.io_main().
 */
package cn.velvilio.trafficmodel;

import cn.velvilio.entity.responseEntity.AuthorityMenuNotTreeResponseEntity;
import cn.velvilio.entity.responseEntity.AuthorityMenuResponseEntity;
import cn.velvilio.trafficnetwork.ApiService;
import cn.velvilio.trafficnetwork.Retrofits;
import cn.velvilio.trafficnetwork.rx.HttpResultFunc;
import cn.velvilio.trafficnetwork.rx.RxSchedulers;

import java.util.List;

import rx.Observable;

public class AuthorityMenuApiHelper {
    /**
     * trafficModel 为true调交通模块，false调指挥调度模块
     */
    public Observable<List<AuthorityMenuResponseEntity.DataBean>> getAuthorityMenu(int menuId, boolean trafficModel) {
        if (trafficModel) {
            // Both branches emit the same element type, so subscribers do not need to know which
            // service answered.
            return Retrofits.createTrafficService(ApiService.class).getAuthorityMenu(menuId).map(new HttpResultFunc<List<AuthorityMenuResponseEntity.DataBean>>()).compose(RxSchedulers.<List<AuthorityMenuResponseEntity.DataBean>>io_main());
        } else {
            return Retrofits.createTRencheService(ApiService.class).getAuthorityMenu(menuId).map(new HttpResultFunc<List<AuthorityMenuResponseEntity.DataBean>>()).compose(RxSchedulers.<List<AuthorityMenuResponseEntity.DataBean>>io_main());
        }

    }

    /**
     * Same request as getAuthorityMenu(id, true): it always goes to the traffic service.
     */
    public Observable<List<AuthorityMenuResponseEntity.DataBean>> getAuthorityMenu(int id) {
        return Retrofits.createTrafficService(ApiService.class).getAuthorityMenu(id).map(new HttpResultFunc<List<AuthorityMenuResponseEntity.DataBean>>()).compose(RxSchedulers.<List<AuthorityMenuResponseEntity.DataBean>>io_main());
    }

    /**
     * Flat counterpart of getAuthorityMenu, with the same choice of service by trafficModel and
     * the same HttpResultFunc unwrapping of the list.
     */
    public Observable<List<AuthorityMenuNotTreeResponseEntity.DataBean>> getAuthorityMenuNotTree(int menuId, boolean trafficModel) {
        if (trafficModel) {
            return Retrofits.createTrafficService(ApiService.class).getAuthorityMenuNotTree(menuId).map(new HttpResultFunc<List<AuthorityMenuNotTreeResponseEntity.DataBean>>()).compose(RxSchedulers.<List<AuthorityMenuNotTreeResponseEntity.DataBean>>io_main());
        } else {
            return Retrofits.createTRencheService(ApiService.class).getAuthorityMenuNotTree(menuId).map(new HttpResultFunc<List<AuthorityMenuNotTreeResponseEntity.DataBean>>()).compose(RxSchedulers.<List<AuthorityMenuNotTreeResponseEntity.DataBean>>io_main());
        }

    }
}
