/*
 * Shows a brand's stock records as a spreadsheet-like SmartTable and lets the user edit saved rows
 * or fill in a trailing draft row. Each row is one stock entry, and each column after the first
 * three is one product's quantity. Loading is chained: loadData requests the brand's products,
 * onProductList then requests the stock list, and onList rebuilds the table, so the product
 * columns are known before any row is built. Tapping a cell opens a BottomEdit sheet tagged with
 * an edit or add code, and its result comes back as a StockEvent. That event either sends an edit
 * request for a saved record or updates the local draft stockBean and redraws.
 */
package com.dorrivex.winfunhui.ui.workbench.stock.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.data.format.draw.TextDrawFormat;
import com.bin.david.form.data.format.selected.BaseSelectFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.ArrayTableData;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.utils.DrawUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorrivex.baselibrary.base.BaseLazyFragment;
import com.dorrivex.baselibrary.utils.DisplayUtil;
import com.dorrivex.baselibrary.utils.ScreenUtil;
import com.dorrivex.winfunhui.R;
import com.dorrivex.winfunhui.bean.BrandBean;
import com.dorrivex.winfunhui.bean.ProductBean;
import com.dorrivex.winfunhui.bean.StockBean;
import com.dorrivex.winfunhui.event.StockEvent;
import com.dorrivex.winfunhui.ui.workbench.stock.home.StockContract;
import com.dorrivex.winfunhui.ui.workbench.stock.home.StockPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class StockFragment extends BaseLazyFragment<StockPresenter> implements StockContract.Display, View.OnClickListener {

    /**
     * Bundle key under which newInstance stores the BrandBean that initEventAndData reads back.
     */
    public static final String KEY_DATA = "data";

    @BindView(R.id.mSmartTable)
    SmartTable<String> mSmartTable;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Brand whose products and stock are shown; its brand_id scopes the product, list and add
     * requests.
     */
    private BrandBean mBrandBean;

    /**
     * Saved stock records from the last onList, copied into the table rows by initTable.
     */
    private List<StockBean> mStockBeans;
    /**
     * Products of the brand; their order fixes the order of the product columns after the three
     * fixed ones.
     */
    private List<ProductBean> mProductBeans;
    private BottomButtonFragment mButtonFragment;
    /**
     * Record behind the last tapped row, set by the table click handler and read by onEvent.
     */
    private StockBean mStockBean;
    /**
     * Product behind the last tapped product column, looked up as mProductBeans.get(column_index -
     * 3).
     */
    private ProductBean mProductBean;
    /**
     * Working quantity list in onEvent: the tapped record's own stock list when it has one,
     * otherwise a new list.
     */
    private List<ProductBean> addProductBeans;
    /**
     * Unsaved draft row, always appended as the last data row; replaced by a fresh instance after
     * a successful add.
     */
    private StockBean stockBean = new StockBean();

    public static StockFragment newInstance(BrandBean brandBean) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_DATA, brandBean);
        StockFragment fragment = new StockFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stock;
    }

    @Override
    protected void initEventAndData() {
        // Reads the brand passed through newInstance; later requests use it.
        mBrandBean = (BrandBean) getArguments().getSerializable(KEY_DATA);

        mSmartTable.getConfig().setTableTitleStyle(new FontStyle(getContext(), 15, getResources().getColor(R.color.arc1)));

        // Zebra striping: even rows (0, 2, 4 …) get content_bg, odd rows return
        // TableConfig.INVALID_COLOR instead of a colour.
        BaseCellBackgroundFormat<CellInfo> baseCellBackgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                if (cellInfo.row % 2 == 0) {
                    return ContextCompat.getColor(getContext(), R.color.content_bg);
                }
                return TableConfig.INVALID_COLOR;
            }
        };

        mSmartTable.getConfig().setVerticalPadding(DisplayUtil.dip2px(getContext(), 12));//纵向间距
        mSmartTable.getConfig().setShowXSequence(false);
        mSmartTable.getConfig().setShowYSequence(false);
        mSmartTable.getConfig().setShowTableTitle(false);
        mSmartTable.setSelectFormat(new BaseSelectFormat());
        mSmartTable.getConfig().setContentCellBackgroundFormat(baseCellBackgroundFormat);
        mSmartTable.getConfig().setMinTableWidth(ScreenUtil.getScreenWidth(getContext()));//最小宽度为当前屏幕宽度

        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
        // Load-more only closes its indicator; nothing further is requested.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mRefreshLayout.finishLoadMore();
            }
        });

        // The bottom button sheet is shown when a filled draft cell is tapped; confirming with ok
        // submits the draft the same way btn_save does.
        mButtonFragment = BottomButtonFragment.newInstance();
        mButtonFragment.setOnClickListener(new BottomButtonFragment.OnClickListener() {
            @Override
            public void onClick(boolean ok) {
                if (ok) {
                    List<ProductBean> beanList = stockBean.getStock();
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject();
                        // Each product becomes a string pair product_id → num, e.g. product 7 with
                        // num 3 gives {"7":"3"}.
                        for (ProductBean bean : beanList) {
                            jsonObject.put(String.valueOf(bean.getProduct_id()), String.valueOf(bean.getNum()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    getPresenter().stockAdd(mBrandBean.getBrand_id(),stockBean.getDispatch(),stockBean.getOpen_date(),stockBean.getName(),jsonObject.toString());
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
        loadData();
    }

    @Override
    public StockPresenter createPresenter() {
        return new StockPresenter();
    }

    @Override
    public void onList(List<StockBean> data) {
        // Last step of the load chain, so mProductBeans is already set when initTable builds the
        // columns.
        mStockBeans = data;
        mRefreshLayout.finishRefresh();
        initTable();
    }

    @Override
    public void onProductList(List<ProductBean> list) {
        // Stored before requesting the stock list because initTable needs the products to build
        // columns.
        mProductBeans = list;
        HashMap<String, Object> params = new HashMap<>();
        params.put("brand_id", mBrandBean.getBrand_id());
        getPresenter().stockList(params);
    }

    @Override
    public void onAdd() {
        // The draft is reset so its submitted values are not shown again as a draft; the reload
        // brings back the saved record.
        stockBean = new StockBean();
        loadData();
    }

    @Override
    public void onEdit() {
        loadData();
    }

    @Override
    public void onDelete() {

    }

    @Override
    public void onClick(View view) {
        // Only btn_save is handled; other views with this listener do nothing.
        if (view.getId() == R.id.btn_save) {
            List<ProductBean> beanList = stockBean.getStock();
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject();
                for (ProductBean bean : beanList) {
                    jsonObject.put(String.valueOf(bean.getProduct_id()), String.valueOf(bean.getNum()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            getPresenter().stockAdd(mBrandBean.getBrand_id(), stockBean.getDispatch(), stockBean.getOpen_date(), stockBean.getName(), jsonObject.toString());
        }
    }

    /**
     * Rebuilds the whole table from mStockBeans plus the draft; called after each load and after
     * each change to the draft.
     */
    public void initTable() {
        //动态添加表格数据
        List<StockBean> dataBeans = new ArrayList<>();
        dataBeans.addAll(mStockBeans);
        // Appending the draft last makes its row index equal to mStockBeans.size().
        if (stockBean != null) {
            dataBeans.add(stockBean);
        }

        // Header order is three fixed columns (time, in/out, name) then one per product; the click
        // handler relies on this order through column_index.
        List<String> listHd = new ArrayList<>();
        listHd.add("时间");
        listHd.add("出库入库");
        listHd.add("姓名");
        for (ProductBean product : mProductBeans) {
            listHd.add(product.getProduct_name());
        }

        List<List<String>> rows = new ArrayList<>();
        List<String> row = null;
        for (StockBean bean : dataBeans) {
            row = new ArrayList<>();

            row.add(bean.getOpen_date());
            String dispatch = "";
            // Dispatch 1 shows 入库 (in), 2 shows 出库 (out), and any other value leaves the cell
            // empty.
            if (bean.getDispatch() == 1 || bean.getDispatch() == 2)
                dispatch = bean.getDispatch() == 1 ? "入库" : "出库";
            row.add(dispatch);
            row.add(bean.getName());
            // For each product column the record's stock list is scanned for the same product_id;
            // with no match the cell stays null, and with several matches the last one wins.
            for (ProductBean product : mProductBeans) {
                String num = null;
                if (bean.getStock() != null)
                    for (ProductBean p : bean.getStock())
                        if (p.getProduct_id() == product.getProduct_id()) num = p.getNum() + "";
                row.add(num);
            }
            rows.add(row);
        }

        String strHd[] = new String[listHd.size()];


        for (int i = 0; i < listHd.size(); i++) {
            strHd[i] = listHd.get(i);
        }
        // ArrayTableData takes column-major arrays, columns[column][row]. The row dimension is at
        // least 1000, so with 5 data rows slots 5–999 stay null and show as empty rows that can
        // still be tapped.
        String columns[][] = new String[strHd.length][Math.max(1000, rows.size())];

        if (rows.size() > 0) {
            for (int i = 0; i < rows.size(); i++) {
                List<String> cells = rows.get(i);
                // Transposes rows into columns: cell j of row i goes to columns[j][i].
                for (int j = 0; j < cells.size(); j++) {
                    columns[j][i] = cells.get(j);
                }
            }
        }

        ArrayTableData tableData = ArrayTableData.create("测试", strHd, columns,
                new IDrawFormat<String>() {
                    @Override
                    public int measureWidth(Column<String> column, int position, TableConfig config) {
                        // Cell width is the measured text width plus 15 px of spacing.
                        return new TextDrawFormat<String>().measureWidth(column, position, config) + 15;//在文字宽度基础上加上间距
                    }

                    @Override
                    public int measureHeight(Column<String> column, int position, TableConfig config) {
                        return 0;
                    }

                    // Every cell's text is drawn centred with the column-title style, scaled by
                    // the table zoom.
                    @Override
                    public void draw(Canvas c, Rect rect, CellInfo<String> cellInfo, TableConfig config) {
                        //绘制title
                        Paint paint = config.getPaint();
                        config.getColumnTitleStyle().fillPaint(paint);
                        paint.setTextSize(paint.getTextSize() * config.getZoom());
                        c.drawText(cellInfo.value, DrawUtils.getTextCenterX(rect.left, rect.right, paint),
                                DrawUtils.getTextCenterY((rect.bottom + rect.top) / 2, paint), paint);
                    }
                });

        tableData.setOnItemClickListener(new TableData.OnItemClickListener<String>() {

            @Override
            public void onClick(Column<String> column, String value, String s, int column_index, int row) {
                // Rows past the data, including the empty padding rows up to 1000, fall back to
                // the draft, so tapping below the list edits the draft.
                mStockBean = row < dataBeans.size() ? dataBeans.get(row) : stockBean;
                // Columns 0–2 are fixed fields; column 3 onward maps to product index column_index
                // - 3, e.g. column 4 → second product. Tapping a fixed column keeps the previous
                // mProductBean.
                if (mProductBeans != null && mProductBeans.size() > 0 && column_index > 2) {
                    mProductBean = mProductBeans.get(column_index - 3);
                }
                // String.valueOf turns an empty (null) cell into the text "null", which the add
                // check below treats as empty.
                String content = String.valueOf(column.getDatas().get(row));

                // Any column past the three fixed ones keeps the default type "stock".
                String type = "stock";
                switch (column_index) {
                    case 0:
                        type = "open_date";
                        break;
                    case 1:
                        type = "dispatch";
                        break;
                    case 2:
                        type = "name";
                        break;
                }
                Log.e("StockFragment", type);
                // Records with a stock_id above 0 get the edit sheet with code 1000009; a date
                // edit also passes the current date.
                if (mStockBean != null && mStockBean.getStock_id() > 0) {
                    if (type.equals("open_date")) {
                        new BottomEdit()
                                .setTitle("编辑")
                                .setCode(1000009)
                                .setDate(mStockBean.getOpen_date())
                                .setType(type)
                                .show(getBaseActivity());
                    } else {
                        new BottomEdit()
                                .setTitle("编辑")
                                .setCode(1000009)
                                .setType(type)
                                .show(getBaseActivity());
                    }
                } else {
                    // For the draft, an empty, "null" or "0" cell opens the add sheet with code
                    // 10000010; a filled cell shows the bottom button sheet to confirm saving.
                    if (content.equals("null") || TextUtils.isEmpty(content) || content.equals("0")) {
                        new BottomEdit()
                                .setTitle("添加")
                                .setCode(10000010)
                                .setType(type)
                                .show(getBaseActivity());
                    } else {
                        mButtonFragment.show(getFragmentManager(), "button");
                    }
                }
            }
        });
        mSmartTable.setTableData(tableData);
    }

    private void loadData() {
        // Starts the load chain with the product list only; the stock list follows from
        // onProductList.
        getPresenter().productList(mBrandBean.getBrand_id());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StockEvent event) {
        // EventBus delivers the event to every registered instance, so only the fragment the user
        // currently sees acts on it.
        if (!getUserVisibleHint()) return;
        if (mStockBean.getStock() != null) {
            addProductBeans = mStockBean.getStock();
        } else {
            addProductBeans = new ArrayList<>();
        }
        // Edit path: params carry stock_id, type "1" and only the field that was changed, then go
        // to stockEdit.
        if (event.getCode() == 1000009) {
            Map<String, Object> params = new HashMap<>();
            params.put("stock_id", String.valueOf(mStockBean.getStock_id()));
            params.put("type", "1");
            switch (event.getType()) {
                case "open_date":
                    params.put("open_date", event.getData());
                    break;
                case "dispatch":
                    // Integer.valueOf throws NumberFormatException if the returned text is not a
                    // number.
                    params.put("dispatch", Integer.valueOf(event.getData()));
                    break;
                case "name":
                    params.put("name", event.getData());
                    break;
                case "stock":
                    boolean found = false;
                    // The tapped product's quantity is updated in place, or a new entry is
                    // appended. The whole list is then sent as JSON, e.g. existing {"7":"3"} plus
                    // product 9 set to 2 sends {"7":"3","9":"2"}.
                    for (ProductBean bean : addProductBeans) {
                        if (bean.getProduct_id() == mProductBean.getProduct_id()) {
                            bean.setNum(Integer.valueOf(event.getData()));
                            found = true;
                        }
                    }
                    if (!found) addProductBeans.add(new ProductBean(mProductBean.getProduct_id(), Integer.valueOf(event.getData())));
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject();
                        for (ProductBean bean : addProductBeans) {
                            jsonObject.put(String.valueOf(bean.getProduct_id()), String.valueOf(bean.getNum()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    params.put("stock", jsonObject.toString());
                    break;
            }

            getPresenter().stockEdit(params);
        } else if (event.getCode() == 10000010) {
            switch (event.getType()) {
                case "open_date":
                    stockBean.setOpen_date(event.getData());
                    break;
                case "dispatch":
                    stockBean.setDispatch(Integer.valueOf(event.getData()));
                    break;
                case "name":
                    stockBean.setName(event.getData());
                    break;
                case "stock":
                    // A second entry for the same product is appended rather than replaced;
                    // initTable shows the last match, so the newest value appears.
                    ProductBean bean = new ProductBean(mProductBean.getProduct_id(), Integer.valueOf(event.getData()));
                    addProductBeans.add(bean);
                    stockBean.setStock(addProductBeans);
                    break;
            }

            initTable();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering in onAttach and unregistering in onDetach keeps the EventBus subscription
        // tied to the fragment's attachment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }
}
