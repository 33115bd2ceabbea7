// Stand-in for the AMap search SDK (not served here; its client only talks to AMap's servers): place
// search by name through android.location.Geocoder, one page at a time, answered on the main looper.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.DeviceGeocoder;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private final Context context;
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        String name = (query.city == null ? "" : query.city) + query.keyword;
        DeviceGeocoder.ask(context, 0, 0, name, query.pageSize * query.pageNum, new DeviceGeocoder.Answer() {
            @Override
            public void onAnswer(List<Address> found) {
                if (found == null) {
                    listener.onPoiSearched(null, AMapException.CODE_AMAP_CLIENT_UNKNOWN_ERROR);
                    return;
                }
                ArrayList<PoiItem> pois = new ArrayList<>();
                for (int i = (query.pageNum - 1) * query.pageSize; i < found.size(); i++) {
                    pois.add(new PoiItem(found.get(i)));
                }
                listener.onPoiSearched(new PoiResult(query, pois), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public static class Query {
        final String keyword;
        final String city;
        int pageSize = 20;
        int pageNum = 1;

        /**
         * The category argument is dropped in this stub, and the city is only put in front of the
         * keyword as one name to look up. In the AMap SDK, the category limits results to that
         * type of place and the city bounds the search area.
         */
        public Query(String keyword, String ctgr, String city) {
            this.keyword = keyword;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 1. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
