/*
 * Runs a vehicle search: searchCars passes a SearchCarsRequestEntity unchanged to the
 * getRenCheApis service, clears the cache flag, and hands the built call to doHttpDeal with the
 * listener and activity given at construction.
 */
package cn.velvilio.network.api;

import cn.velvilio.entity.requestEntity.SearchCarsRequestEntity;
import cn.velvilio.network.RetrofitHelper;

import com.prinenor.commonlibrary.frame.network.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class SearchCarsApi extends PrinenorCcBaseApi {
    public SearchCarsApi(HttpOnNextListener listener, RxAppCompatActivity activity) {
        super(listener, activity);
    }

    public void searchCars(SearchCarsRequestEntity body) {
        setCache(false);
        doHttpDeal(RetrofitHelper.getRenCheApis().searchCars(body));
    }
}
