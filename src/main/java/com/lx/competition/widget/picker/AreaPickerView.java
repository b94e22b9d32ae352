/*
 * Shows a three-level province, city and district picker whose data is read from a JSON asset off
 * the main thread. The constructor inflates the layout, wires the cancel and confirm buttons,
 * builds the WheelOptions that drive the three wheels, and starts ParseAreaTask. That task fills
 * three parallel lists in the background, then hands them to WheelOptions on the UI thread and
 * selects the first entry of each wheel. On confirm, the three wheel indices are looked up in
 * those same lists, the chosen names are stored, and their concatenation is passed to the
 * registered callback.
 */
package com.lx.competition.widget.picker;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.callback.IProxyAreaPickerCallback;
import com.lx.competition.entity.shop.AreaEntity;
import com.lx.competition.widget.picker.utils.WheelOptions;
import com.lx.competition.widget.wheelview.view.WheelView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;

/**
 * description : 省市区三级联动选择器
 */
public class AreaPickerView extends BasePickerView {

    /**
     * Asset read by ParseAreaTask; parseData expects it to hold a JSON array of province objects.
     */
    private static final String FILE_NAME = "province.json";
    private WheelView mOptionsView1; //省
    private WheelView mOptionsView2; //市
    private WheelView mOptionsView3; //区/镇
    private WheelOptions mWheelOptions;
    private RelativeLayout mLayoutCancel;
    private RelativeLayout mLayoutEnsure;
    private TextView mTxtEnsure;
    private Context mContext;
    /**
     * Parallel lists indexed by wheel position: mCityList.get(p) holds the city names of province
     * p, and mAreaList.get(p).get(c) holds the district names of city c in that province.
     */
    private ArrayList<AreaEntity> mProvinceList = new ArrayList<>();
    private ArrayList<ArrayList<String>> mCityList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> mAreaList = new ArrayList<>();
    /**
     * Set by the confirm handler and exposed through the getters below.
     */
    private String mProvinceName;
    private String mCityName;
    private String mAreaName;
    private IProxyAreaPickerCallback mIProxyAreaPickerCallback;

    public void setIProxyAreaPickerCallback(IProxyAreaPickerCallback proxyAreaPickerCallback) {
        this.mIProxyAreaPickerCallback = proxyAreaPickerCallback;
    }

    public AreaPickerView(Context context) {
        super(context);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_area_picker_view, contentContainer);
        mOptionsView1 = (WheelView) findViewById(R.id.options1);
        mOptionsView2 = (WheelView) findViewById(R.id.options2);
        mOptionsView3 = (WheelView) findViewById(R.id.options3);
        mLayoutCancel = (RelativeLayout) findViewById(R.id.rl_cancel);
        mLayoutEnsure = (RelativeLayout) findViewById(R.id.rl_ensure);
        mTxtEnsure = (TextView) findViewById(R.id.txt_ensure);
        mLayoutCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mLayoutEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss runs first, so the picker closes even when the data is missing and
                // nothing is reported.
                dismiss();
                // The lists are filled asynchronously, so a confirm before parsing has produced
                // data only closes the picker.
                if (mProvinceList.isEmpty()) return;
                if (mCityList.isEmpty()) return;
                if (mAreaList.isEmpty()) return;
                int[] optionsCurrentItems = mWheelOptions.getCurrentItems();

                String location;
                // Indices are [province, city, district]; with current items {2, 1, 0}, this reads
                // the second city name of the third province.
                String tx = mCityList.get(optionsCurrentItems[0]).get(optionsCurrentItems[1]);
                // When the city label matches the txt_other string, the district wheel is ignored:
                // the city name gets the txt_area suffix and the district is stored as "".
                if (tx.equals(mContext.getString(R.string.txt_other))) {
                    setProvinceName(mProvinceList.get(optionsCurrentItems[0]).getPickerViewText());
                    setCityName(mCityList.get(optionsCurrentItems[0]).get(optionsCurrentItems[1]) + mContext.getString(R.string.txt_area));
                    setAreaName("");
                    location = getProvinceName() + getCityName();
                }else {
                    setProvinceName(mProvinceList.get(optionsCurrentItems[0]).getPickerViewText());
                    setCityName(mCityList.get(optionsCurrentItems[0]).get(optionsCurrentItems[1]));
                    // Every city has at least one district entry (an empty one when the data has
                    // none), so index 0 is always valid here.
                    String result = mAreaList.get(optionsCurrentItems[0]).get(optionsCurrentItems[1]).get(optionsCurrentItems[2]);
                    setAreaName(result);
                    location = getProvinceName() + getCityName() + getAreaName();
                }

                if (null == mIProxyAreaPickerCallback) return;
                // No callback is made when the combined name is empty.
                if (TextUtils.isEmpty(location)) return;
                mIProxyAreaPickerCallback.onAreaPickerCallback(view, location);
            }
        });

        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_picker);
        mWheelOptions = new WheelOptions<>(linearLayout, false);
        mWheelOptions.setCyclic(false, false, false);//设置是否循环展示

        mWheelOptions.setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int option2, int options3) {
            }
        });
        if (mProvinceList.isEmpty() || mCityList.isEmpty() || mAreaList.isEmpty()) {
            // AsyncTask runs doInBackground on a worker thread and onPostExecute on the UI thread,
            // which is where the wheels are updated.
            new ParseAreaTask().execute(FILE_NAME);
        }
        setCancelable(true);
    }

    /**
     * 解析本地数据
     * ParseAreaTask extends AsyncTask<String, Void, Boolean>
     * String 传入的参数类型（文件名）
     * Void 执行中的数据返回
     * Boolean 是否解析完成
     */
    private class ParseAreaTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected Boolean doInBackground(String... strings) {
            // Lines are appended without separators, which JSON parsing tolerates.
            StringBuilder stringBuilder = new StringBuilder();
            try {
                AssetManager assetManager = mContext.getAssets();
                BufferedReader bf = new BufferedReader(new InputStreamReader(
                        assetManager.open(strings[0])));
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            } catch (IOException e) {
                // On a read failure the partial text is still parsed, which can give an empty or
                // shortened province list.
                e.printStackTrace();
            }
            mProvinceList.addAll(parseData(stringBuilder.toString().trim()));
            for (int i = 0, size = mProvinceList.size(); i < size; i++) {
                ArrayList<String> CityList = new ArrayList<>();
                ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();
                // Builds one city-name list and one district list per city for this province,
                // keeping positions aligned with the province's city list.
                for (int c = 0; c < mProvinceList.get(i).getCityList().size(); c++) {
                    String CityName = mProvinceList.get(i).getCityList().get(c).getName();
                    CityList.add(CityName);
                    ArrayList<String> City_AreaList = new ArrayList<>();
                    // A null or empty district list becomes a single "" entry, so the third wheel
                    // always has one item to show and select.
                    if (mProvinceList.get(i).getCityList().get(c).getArea() == null) {
                        City_AreaList.add("");
                    } else {
                        if (mProvinceList.get(i).getCityList().get(c).getArea().size() == 0) {
                            City_AreaList.add("");
                        } else {
                            City_AreaList.addAll(mProvinceList.get(i).getCityList().get(c).getArea());
                        }
                    }
                    Province_AreaList.add(City_AreaList);
                }
                mCityList.add(CityList);
                mAreaList.add(Province_AreaList);
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (!aBoolean) return;
            // The wheels receive the same list objects that the confirm handler later indexes
            // into.
            mWheelOptions.setPicker(mProvinceList, mCityList, mAreaList);
            if (null == mWheelOptions) return;
            //设置默认选中的三级项目
            mWheelOptions.setCurrentItems(0, 0, 0);
        }
    }

    /**
     * 解析数据
     */
    public ArrayList<AreaEntity> parseData(String data) {
        ArrayList<AreaEntity> result = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(data);
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                // optJSONObject returns null for a non-object element, and the toString call on it
                // then throws, which stops the loop.
                AreaEntity entity = gson.fromJson(array.optJSONObject(i).toString(), AreaEntity.class);
                result.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public String getProvinceName() {
        return mProvinceName;
    }

    public String getCityName() {
        return mCityName;
    }

    public String getAreaName() {
        return mAreaName;
    }

    public void setProvinceName(String mProvinceName) {
        this.mProvinceName = mProvinceName;
    }

    public void setCityName(String mCityName) {
        this.mCityName = mCityName;
    }

    public void setAreaName(String mAreaName) {
        this.mAreaName = mAreaName;
    }
}
