/*
 * Robolectric tests for the hardware manual. They cover the tool-router login gate, the grid of
 * shapes, a shape's reference pictures, and the section area, weight and surface area each shape
 * screen works out. Shape screens are built directly with item(shape), and sizes are typed into
 * the numbered fields in order. results reads the three outputs back as one
 * "section|weight|surface" string, so each case fits in one assertion. Shapes whose sizes come
 * from tables are filled through pick, which opens a category or standard popup and clicks a row
 * by its text.
 */
package com.meldabex.hhenquiry.enquiryapp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.meldabex.hhenquiry.enquiryapp.activity.HardwareItemActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.HardwareManualActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.NewLoginActivity;
import com.meldabex.hhenquiry.enquiryapp.bean.TopToolBean;
import com.meldabex.hhenquiry.enquiryapp.rollpic.ImagePagerActivity;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.click;
import static com.meldabex.hhenquiry.enquiryapp.BackendHelper.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A06-8: 五金手册. Expected figures are worked by hand from the section geometry and 7.85 g/cm³
 * (7.85 kg/m per 1000 mm² of section), or read from the standard tables the screen carries.
 */
@RunWith(RobolectricTestRunner.class)
public class A06HardwareTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BackendHelper.reset();
    }

    @After
    public void settleRequests() {
        BackendHelper.settle(); // the answers to this test's requests land in this test, not in the next one
    }

    @Test
    public void a06_8_routerGateGridAndReferencePictures() {
        // A plain activity serves as the host the router starts screens from, so started intents
        // can be read from its shadow.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        GridView tools = new GridView(home);
        // A one-tool bean parsed with Gson is enough for the router to map the 五金手册 module to its
        // screen.
        TopToolBean bean = new Gson().fromJson("{\"data\":[{\"appModule\":\"五金手册\",\"fname\":\"五金手册\"}]}", TopToolBean.class);
        StringUtils.setOnclickGridTool(tools, bean.getData(), home);
        // With nobody logged in, the first click raises the login prompt instead of opening the
        // manual.
        tools.performItemClick(null, 0, 0);
        assertEquals("暂未登录,是否登录", text(ShadowDialog.getLatestDialog(), R.id.text_message));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        assertEquals(NewLoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        BackendHelper.login(app, "u6", "0", "1");
        // After login the same grid click goes straight to the manual.
        tools.performItemClick(null, 0, 0);
        Intent manual = shadowOf(home).getNextStartedActivity();
        assertEquals(HardwareManualActivity.class.getName(), manual.getComponent().getClassName());

        HardwareManualActivity grid = Robolectric.buildActivity(HardwareManualActivity.class, manual).setup().get();
        assertEquals("五金手册", text(grid, R.id.text_title));
        GridView shapes = (GridView) grid.findViewById(R.id.gv_hardware);
        assertEquals(21, shapes.getAdapter().getCount());
        // Grid position 3 is the hexagon bar. The intent carries its name and the image shown on
        // its screen.
        shapes.performItemClick(null, 3, 3);
        Intent item = shadowOf(grid).getNextStartedActivity();
        assertEquals("六角钢", item.getStringExtra("text"));
        assertEquals(R.mipmap.lj_steel2, item.getIntExtra("pic_img", 0));

        BackendHelper.answer("http://www.enquiry.example/api/phone_indexPdfpicture", "{\"list\":[{\"url\":\"/pdf/1.png\"},{\"url\":\"/pdf/2.png\"}]}");
        HardwareItemActivity activity = Robolectric.buildActivity(HardwareItemActivity.class, item).setup().get();
        assertEquals("六角钢", text(activity, R.id.text_title));
        assertEquals("对边距离s：", text(activity, R.id.tv_hardware_one));
        assertEquals("计算依据：《GBT 702-2008热轧钢棒尺寸、外形、重量及允许偏差》P10", text(activity, R.id.tv_count_gist));
        // The picture request for the hexagon item carries ids 4.
        assertEquals("4", BackendHelper.request("/phone_indexPdfpicture").param("ids"));
        ListView pictures = (ListView) activity.findViewById(R.id.lv_no_scroll);
        BackendHelper.await(() -> pictures.getAdapter() != null && pictures.getAdapter().getCount() == 2);
        pictures.performItemClick(null, 1, 1);
        Intent pager = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals(Arrays.asList("http://www.enquiry.example/api/pdf/1.png", "http://www.enquiry.example/api/pdf/2.png"),
                pager.getStringArrayListExtra("image_urls"));
        assertEquals(1, pager.getIntExtra("image_index", 0));
    }

    @Test
    public void a06_8_typedSizesGiveSectionWeightAndSurface() {
        // round bar D20: π·10² = 314.16 mm² = 3.142 cm², 2.466 kg/m, 20π mm = 0.06 m²/m
        assertEquals("3.142|2.466|0.06", type("圆钢", "20"));
        // hexagon s10: (√3/2)·100 = 86.6 mm², 0.680 kg/m, perimeter 2√3·10 = 34.6 mm = 0.03 m²/m
        assertEquals("0.866|0.680|0.03", type("六角钢", "10"));
        // flat 40 x 5: 200 mm², 1.570 kg/m, perimeter 90 mm
        assertEquals("2.000|1.570|0.09", type("扁钢", "40", "5"));
        // pipe 60 x 3: π(60-3)·3 = 537.2 mm², 4.217 kg/m, 60π mm = 0.19 m²/m
        assertEquals("5.372|4.217|0.19", type("钢管", "60", "3"));
        // I-beam I10 typed by hand (h, b, d, t, r, r1): the GB/T 706 table gives 14.345 cm² and 11.261 kg/m
        assertEquals("14.345|11.261|", type("工字钢", "100", "68", "4.5", "7.6", "6.5", "3.3"));
        // Z 100/40/15 t2: centreline 210 mm x 2 = 420 mm², 3.297 kg/m, both faces 420 mm
        assertEquals("4.200|3.297|0.42", type("Z型钢", "100", "40", "15", "2"));
        // H-beam: empty sizes count as 0, so only 2·H of surface is left
        assertEquals("0.000|0.000|0.20", type("H型钢", "100"));

        // plate 10 mm: 10 x 7.85 = 78.5 kg/m², weight only
        HardwareItemActivity plate = item("钢板");
        set(plate, R.id.et_hardware_one, "10");
        // Plate shows weight per square metre only. The section row is INVISIBLE, so it keeps its
        // space in the layout.
        assertEquals("理论重量：78.500", text(plate, R.id.tv_theory_weight));
        assertEquals("kg/m2", text(plate, R.id.tv_llzl));
        assertEquals(View.INVISIBLE, plate.findViewById(R.id.ll_section_area).getVisibility());

        // rectangular tube 100 x 50 x 4: R = 2t = 8, r = R - t = 4;
        // 2·4·(150 - 8) - (8² - 4²)(4 - π) = 1094.8 mm², 8.594 kg/m; 2(150) - 8·8 + 2π·8 = 286 mm
        HardwareItemActivity tube = item("矩形钢管");
        assertEquals("10.948|8.594|0.29", typeInto(tube, "100", "50", "4"));
        // The derived outer and inner radii are written back into the fourth and fifth fields as
        // decimals.
        assertEquals("8.0", text(tube, R.id.et_hardware_four));
        assertEquals("4.0", text(tube, R.id.et_hardware_five));
        set(tube, R.id.et_hardware_three, "8"); // 6 < t <= 10: R = 2.5t
        assertEquals("20.0", text(tube, R.id.et_hardware_four));
        // t = 8 gives R = 2.5 × 8 = 20, and r = R − t = 12.
        assertEquals("12.0", text(tube, R.id.et_hardware_five));
        set(tube, R.id.et_hardware_three, "12"); // t > 10: R = 3t
        assertEquals("36.0", text(tube, R.id.et_hardware_four));
        set(tube, R.id.et_hardware_one, "abc"); // not a number: nothing changes
        assertEquals("36.0", text(tube, R.id.et_hardware_four));
    }

    @Test
    public void a06_8_standardsAndCategoriesFromTables() {
        // galvanized pipe: a category first, then the standard; the coating changes the weight
        HardwareItemActivity galvanized = item("镀锌钢管");
        click(galvanized, R.id.ll_select_standard);
        // The standard list depends on the category, so asking for a standard first only raises a
        // toast.
        assertEquals("请选择钢管种类", BackendHelper.toast());
        pick(galvanized, R.id.ll_select_type, "镀锌层300g/m²");
        pick(galvanized, R.id.ll_select_standard, "D15，21.3*2.8mm");
        assertEquals("21.3", text(galvanized, R.id.et_hardware_one));
        assertEquals("2.8", text(galvanized, R.id.et_hardware_two));
        // π(21.3 − 2.8)·2.8 = 162.7 mm² = 1.627 cm², and 21.3π = 66.9 mm = 0.07 m²/m. The shown
        // weight includes the coating.
        assertEquals("1.627|1.312|0.07", results(galvanized));
        pick(galvanized, R.id.ll_select_type, "镀锌层500g/m²");
        // Changing the category after a standard is picked recomputes at once: the section and
        // surface stay the same and only the weight changes.
        assertEquals("1.627|1.335|0.07", results(galvanized));

        // stainless pipe 20 x 2: π·18·2 = 113.1 mm²; 316 at 8.0 g/cm³ = 0.905 kg/m, 304 at 7.93 = 0.897
        HardwareItemActivity stainless = item("不锈钢管");
        pick(stainless, R.id.ll_select_type, "316不锈钢");
        assertEquals("1.131|0.905|0.06", typeInto(stainless, "20", "2"));
        pick(stainless, R.id.ll_select_type, "304不锈钢");
        // The sizes already typed are kept, so only the density changes the result.
        assertEquals("1.131|0.897|0.06", results(stainless));

        // brass tube Ф8×1: section π·7·1 = 22.0 mm² worked out, weight from the table
        HardwareItemActivity brass = item("黄铜管");
        pick(brass, R.id.ll_select_standard, "Ф8×1");
        // The surface is worked out from the 8 mm outer diameter: 8π = 25.1 mm = 0.03 m²/m.
        assertEquals("0.220|0.241|0.03", results(brass));

        // equal angle: sizes come only from the table
        BackendHelper.nextToast();
        HardwareItemActivity angle = item("等边角钢");
        // The size fields of a table-only shape don't take input. Tapping one before a standard is
        // picked raises a toast.
        click(angle, R.id.et_hardware_two);
        assertEquals("请选择规格", BackendHelper.toast());
        pick(angle, R.id.ll_select_standard, "∟20*3");
        assertEquals("20", text(angle, R.id.et_hardware_one));
        assertEquals("3", text(angle, R.id.et_hardware_two));
        // 113.2 mm² × 7.85 / 1000 = 0.889 kg/m, which agrees with the steel density used
        // throughout.
        assertEquals("1.132|0.889|0.08", results(angle));
    }

    /**
     * A fresh screen for each shape, so sizes from one case never carry into the next.
     */
    private String type(String shape, String... sizes) {
        return typeInto(item(shape), sizes);
    }

    /**
     * The sizes go into fields one to six in order, so at most six sizes can be given.
     */
    private static String typeInto(HardwareItemActivity activity, String... sizes) {
        int[] fields = {R.id.et_hardware_one, R.id.et_hardware_two, R.id.et_hardware_three,
                R.id.et_hardware_four, R.id.et_hardware_five, R.id.et_hardware_six};
        for (int i = 0; i < sizes.length; i++) {
            set(activity, fields[i], sizes[i]);
        }
        return results(activity);
    }

    /**
     * A value the screen leaves blank gives an empty part, as with the I-beam surface.
     */
    private static String results(HardwareItemActivity activity) {
        return text(activity, R.id.tv_section_area).replace("截面面积：", "") + "|"
                + text(activity, R.id.tv_theory_weight).replace("理论重量：", "") + "|"
                + text(activity, R.id.tv_surface_area).replace("外表面积：", "");
    }

    private HardwareItemActivity item(String shape) {
        // Every shape screen is given the same picture extra. Only the text extra decides which
        // shape is calculated.
        return Robolectric.buildActivity(HardwareItemActivity.class, new Intent(app, HardwareItemActivity.class)
                .putExtra("text", shape).putExtra("pic_img", R.mipmap.yg_steel2)).setup().get();
    }

    /** Opens the category / standard popup and picks the row with that text. */
    private void pick(Activity activity, int id, String row) {
        click(activity, id);
        // The popup is not part of the activity's view tree, so its list is taken from the
        // application's latest popup window.
        ListView list = (ListView) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.lv_list);
        ArrayList<Object> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(list.getAdapter().getItem(i));
        }
        // Rows are matched by equals against the given text, so the adapter items must be Strings
        // that equal the label exactly.
        list.performItemClick(null, rows.indexOf(row), rows.indexOf(row));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void set(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }
}
