/*
 * Searches points of interest by keyword within a fixed city and returns the chosen one to the
 * calling activity. Typing in the search box, or tapping a preset keyword in the grid (which
 * writes into that box), resets paging, clears the result list and starts an asynchronous search
 * for page 1. The search listener appends each returned page to mPoiInfoList, advances mPageNum
 * and turns pull-up loading on or off by comparing it with mTotalPageNum, and a pull-up calls the
 * same search with the advanced page. Tapping a result puts its id, title, district name and
 * coordinates into the result intent with RESULT_OK and finishes.
 */
package cn.velvilio.trafficui.oneKeyCheckFake;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.velvilio.R;
import cn.velvilio.base.BaseActivity;
import cn.velvilio.utils.LocationUtil;
import cn.velvilio.utils.MyRefreshLoadListView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

public class RoleMapPoiSearchActivity extends BaseActivity {

    /**
     * Key of a boolean extra; when it is true the preset keyword grid is hidden.
     */
    public static String ISHIDEGRIDVIEW = "1111";

    private GridView mGridView;

    private EditText mEditText;

    private ImageView mBackImg;

    private MyBaseAdapter mGridAdapter;

    private List<String> mGridList;

    private static final int PAGE_CAPACITY = 15;

    private List<PoiItem> mPoiInfoList;

    private PoiSearch mPoiSearch;

    private PoiSearch.Query mQuery;

    private boolean isHideGridView;

    protected LatLng latLng;

    /**
     * Static, so it is shared by every instance; each text change sets it to 1 and each non-empty
     * reply replaces it with that reply's page count.
     */
    private static int mTotalPageNum = 1;

    /**
     * Next page to request: 1 after every text change, raised by one after each reply that carries
     * items.
     */
    private int mPageNum = 1;

    private MyRefreshLoadListView mListView;

    private MyBaseAdapter mPoiListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_role_map_poi_search;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without extras the flag stays false and the grid stays visible; initView reads the flag.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            isHideGridView = bundle.getBoolean(ISHIDEGRIDVIEW);
        }
    }

    @Override
    public void initView() {

        mGridView = (GridView) findViewById(R.id.default_poi_grid);
        mEditText = (EditText) findViewById(R.id.search_et);
        mBackImg = (ImageView) findViewById(R.id.back_iv);
        mListView = (MyRefreshLoadListView) findViewById(R.id.listview_poi);

        mPoiInfoList = new ArrayList<>();

        // Preset keywords for the grid; tapping one copies it into the search box.
        mGridList = new ArrayList<>();
        mGridList.add("地铁");
        mGridList.add("公交站");
        mGridList.add("医院");
        mGridList.add("加油站");
        mGridList.add("超市");
        mGridList.add("快捷酒店");
        mGridList.add("银行");
        mGridList.add("电影院");
        mGridList.add("学校");
        mGridList.add("商场");
        mGridList.add("小区");
        mGridList.add("餐馆");

        initGridAdapter();

        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        if(isHideGridView) {
            mGridView.setVisibility(View.GONE);
        }

        mEditText.addTextChangedListener(new EditChangedListener());
        // Pull-up loading fetches the next page of the current query.
        mListView.setOnLoadListener(mListLoadListener);

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    private void initGridAdapter() {

        if(mGridAdapter == null) {
            mGridAdapter = new MyBaseAdapter<String>(RoleMapPoiSearchActivity.this, R.layout.default_poi_grid_item, mGridList) {
                @Override
                public void bindView(ContentViewHolder holder, final String itemString, int position) {

                    final TextView item_poi = holder.getChildView(R.id.item_poi);
                    View line = holder.getChildView(R.id.divider_line);

                    // Positions 0, 4 and 8 hide their divider line; the other nine of the twelve
                    // keywords show it.
                    if (position % 4 == 0) {
                        line.setVisibility(View.GONE);
                    } else {
                        line.setVisibility(View.VISIBLE);
                    }

                    item_poi.setText(itemString);


                    holder.getItemView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Changing the text fires EditChangedListener, so a tap both fills the
                            // box and starts a fresh search.
                            mEditText.setText(itemString);
                        }
                    });
                }
            };
            mGridView.setAdapter(mGridAdapter);
        } else {
            mGridAdapter.notifyDataSetChanged();
        }

    }

    private void initPoiInfoAdapter() {

        // Created on the first non-empty reply; it wraps mPoiInfoList itself, so later pages only
        // need a notify.
        if(mPoiListAdapter == null) {

            mPoiListAdapter = new MyBaseAdapter<PoiItem>(RoleMapPoiSearchActivity.this, R.layout.poi_list_item, mPoiInfoList) {
                @Override
                public void bindView(ContentViewHolder holder, final PoiItem data, int position) {

                    TextView title  = holder.getChildView(R.id.item_title);
                    TextView detail = holder.getChildView(R.id.item_detail);

                    // A null entry shows placeholder dashes instead of a title and district.
                    if(data != null) {

                        title.setText(data.toString());
                        detail.setText(data.getAdName());
                    }
                    else {

                        title.setText("--");
                        detail.setText("--");
                    }

                    holder.getItemView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The caller reads the choice back under these extra keys.
                            Intent textData = new Intent();
                            textData.putExtra("PoiId", data.getPoiId());
                            textData.putExtra("Title", data.toString());
                            textData.putExtra("AdName", data.getAdName());
                            textData.putExtra("Lat", data.getLatLonPoint().getLatitude());
                            textData.putExtra("Lon", data.getLatLonPoint().getLongitude());
                            setResult(RESULT_OK, textData);
                            finish();
                        }
                    });


                }
            };
            mListView.setAdapter(mPoiListAdapter);
        } else {
            mPoiListAdapter.notifyDataSetChanged();
        }

    }



    private void poiSearchStart() {

        // With no location nothing is searched; the location is not used in the query itself.
        latLng = LocationUtil.getLocation();
        if(latLng == null) {
            return;
        }

        // The category argument is empty and setCityLimit keeps hits inside the given city.
        mQuery = new PoiSearch.Query(mEditText.getText().toString(), "", "武汉市");
        mQuery.setPageNum(mPageNum);
        mQuery.setPageSize(PAGE_CAPACITY);
        mQuery.setCityLimit(true);
        // A new PoiSearch is built for each request, each carrying the current page number.
        mPoiSearch = new PoiSearch(this, mQuery);
        mPoiSearch.setOnPoiSearchListener(poiListener);

        mPoiSearch.searchPOIAsyn();

    }

    private PoiSearch.OnPoiSearchListener poiListener = new PoiSearch.OnPoiSearchListener() {
        @Override
        public void onPoiSearched(PoiResult poiResult, int i) {

                // Replies to an earlier query are ignored.
                if(poiResult != null && poiResult.getQuery() != null
                        && !mQuery.getQueryString().equals(poiResult.getQuery().getQueryString())) {
                    return;
                }

                // a failed search delivers no result
                if(poiResult != null && poiResult.getPois() != null && poiResult.getPois().size() > 0) {

                    // Replaced on each non-empty reply, so the last page reached decides when
                    // loading stops.
                    mTotalPageNum  = poiResult.getPageCount();//设置总页数
                    for(int j = 0; j < poiResult.getPois().size(); j++) {
                        mPoiInfoList.add(poiResult.getPois().get(j));
                    }

                    // Raised only when items arrived, so an empty or failed reply leaves the page
                    // number unchanged.
                    mPageNum++;//当前页加1

                    if(mPoiListAdapter != null) {
                        mPoiListAdapter.notifyDataSetChanged();
                    } else {
                        initPoiInfoAdapter();
                    }

                }

                // Runs for every reply not discarded above, including empty or failed ones.
                mListView.onLoadComplete();
                // With 3 pages, mPageNum is 2 after the first load and 3 after the second, so
                // loading stays enabled; after the third load it is 4 and loading is disabled.
                if(mPageNum <= mTotalPageNum) {
                    mListView.setCanLoadByResult(true);
                } else {
                    mListView.setCanLoadByResult(false);
                }
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {

        }
    };

    private class EditChangedListener implements TextWatcher {

        private CharSequence temp;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Any edit restarts paging from page 1 for the new text.
            mPageNum = 1;
            mTotalPageNum = 1;

            // Emptying the box clears results and disables loading without starting a search.
            if(s.length() == 0) {
                mPoiInfoList.clear();
                if(mPoiListAdapter != null) {
                    mPoiListAdapter.notifyDataSetChanged();
                }

                mListView.onLoadComplete();
                mListView.setCanLoadByResult(false);
            }
            else {

                // Old results are cleared before the new search so pages of the two queries do not
                // mix.
                mPoiInfoList.clear();
                if(mPoiListAdapter != null) {
                    mPoiListAdapter.notifyDataSetChanged();
                }

                poiSearchStart();
            }
        }
    }

    private MyRefreshLoadListView.OnLoadListener mListLoadListener = new MyRefreshLoadListView.OnLoadListener() {
        @Override
        public void onLoad() {

            // Searches with the current text and the page number advanced by the last reply.
            poiSearchStart();
        }
    };

}
