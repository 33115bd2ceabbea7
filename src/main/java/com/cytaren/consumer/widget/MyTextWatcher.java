/*
 * Shows or hides a clear button as the watched text changes, and starts a new asynchronous AMap
 * POI search for the current text on every change. The search is limited to the city given through
 * setCity and asks for the first page of ten results. When a search returns, its result is posted
 * on the default EventBus. This only happens if the search succeeded and the result belongs to the
 * most recent query, so answers to earlier keystrokes are dropped.
 */
package com.cytaren.consumer.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cytaren.consumer.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 提示器
 */
public class MyTextWatcher implements TextWatcher,PoiSearch.OnPoiSearchListener {
    private View close;
    /**
     * Holds only the latest query. onPoiSearched compares each returned result's query against it
     * to reject searches still in flight from earlier text.
     */
    private  PoiSearch.Query query;
    private  PoiSearch poiSearch;
    private  PoiResult poiResult; // poi返回的结果
    private String city;
    public MyTextWatcher(View close){
       this.close=close;

    }
    public void setCity(String city){
        this.city=city;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().length()==0){
            close.setVisibility(View.GONE);
        }else{
            close.setVisibility(View.VISIBLE);
        }

        // Each change replaces both query and poiSearch with new objects. The city stays null
        // until setCity is called.
        query = new PoiSearch.Query(s.toString(), "", city);
        query.setPageSize(10);
        query.setPageNum(1);
        poiSearch = new PoiSearch(UIUtils.getContext(), query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }


    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Callbacks whose rCode is not 1000, that carry no query, or whose query differs from the
        // latest one are ignored without posting anything.
        if (rCode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    // Posted as the PoiResult, not its raw List, which the cart's subscribers would take too.
                    EventBus.getDefault().post(poiResult);

                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

}
