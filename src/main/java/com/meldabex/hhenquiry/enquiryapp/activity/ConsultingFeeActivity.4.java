package com.meldabex.hhenquiry.enquiryapp.activity;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.adapter.FeeCoefficientAdapter;
import com.meldabex.hhenquiry.enquiryapp.adapter.ProjectTypeAdapter;
import com.meldabex.hhenquiry.enquiryapp.bean.CoefficientBean;
import com.mob.moblink.SceneRestorable;

import java.util.ArrayList;
import java.util.List;

/**
 * Fee calculator screen. The user picks a region, a basis file (依据文件) and a project type through
 * popups. The region fixes which basis files and types are offered, and the chosen basis file can
 * fix which type list is offered. Choosing a region resets the basis and type labels to their
 * first entry; choosing a basis file resets the type label.
 */
public class ConsultingFeeActivity extends BaseActivity implements TextWatcher, SceneRestorable {
    @BindView(R.id.cv_xishu)
    RelativeLayout cvXishu;
    @BindView(R.id.cv_rate)
    LinearLayout cvRate;
    @BindView(R.id.ll_addTo)
    LinearLayout llAddTo;
    @BindView(R.id.ll_synthesize)
    LinearLayout llSynthesize;
    @BindView(R.id.ll_synthesizeBJ)
    LinearLayout llSynthesizeBJ;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_bdje)
    TextView tvBdje;
    @BindView(R.id.tv_bdjejg)
    TextView tvBdjejg;
    @BindView(R.id.tv_gist)
    TextView tvGist;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_xishu)
    TextView tvXishu;
    @BindView(R.id.tv_xishu2)
    TextView tvXishu2;

    private Context mContext;
    /**
     * stArea and gist hold the bare names taken from tvArea and tvGist, refreshed each time
     * showPopuWindow opens.
     */
    private String stArea;
    /**
     * Service category. The values tested here are 造价咨询, 招标代理, 工程监理 and 工程设计, and the region list
     * depends on it.
     */
    private String classify;
    private String gist;

    private int typePositionHZ13 = 0;
    /**
     * Compared with 8 and 5 when the Zhejiang basis file changes (see the basis handler).
     */
    private int typePosition = 4;
    //默认上海都选第一个
    private int typePositionSH = 0;
    //默认重庆都选第一个
    private int typePositionCQ = 0;
    //默认北京都选第一个
    private int typePositionBJ = 0;
    /**
     * Index of the Beijing basis file. The type popup has lists for 0 and 1.
     */
    private int beiJingType = 0;
    //默认江苏都选第一个
    private int typePositionJS = 0;
    //默认山东都选第一个
    private int typePositionSD = 0;
    //默认安徽都选第一个
    private int typePositionAH = 0;
    //默认河南都选第一个
    private int typePositionHN = 0;
    //默认天津都选第一个
    private int typePositionTJ = 0;
    //默认湖北都选第一个
    private int typePositionHB = 0;
    //默认江西都选第一个
    private int typePositionJX = 0;
    //默认广西都选第一个
    private int typePositionaGX = 0;
    //默认福建都选第一个
    private int typePositionaFJ = 0;
    //默认甘肃都选第一个
    private int typePositionaGS = 0;
    //默认广东都选第一个
    private int typePositionaGD = 0;
    //默认贵州都选第一个
    private int typePositionaGZ = 0;
    //默认海南都选第一个
    private int typePositionHAIN = 0;
    //默认黑龙江都选第一个
    private int typePositionHLJ = 0;
    //默认内蒙古都选第一个
    private int typePositionNMG = 0;
    //默认新疆都选第一个
    private int typePositionXJ = 0;
    //默认吉林都选第一个
    private int typePositionJL = 0;
    //默认宁夏都选第一个
    private int typePositionNX = 0;
    //默认辽宁都选第一个
    private int typePositionLN = 0;
    //默认山西都选第一个
    private int typePositionSX = 0;
    //默认陕西都选第一个
    private int typePositionSHANXI = 0;
    //默认云南都选第一个
    private int typePositionYUNN = 0;
    //默认四川都选第一个
    private int typePositionSC = 0;
    //默认湖南都选第0个
    private int typePositionHUN = 0;
    /**
     * Default 2 is the position of "工程招标" in the 全国 tender-agency type list.
     */
    private int typePositionCHINA = 2;

    private int typeZbPositionHuNan = 0;
    private int typeZiXunCHINA = 0;

    private PopupWindow popupWindow;
    /**
     * Shared by all three popups. Each opening clears and refills it, so its content belongs to
     * the popup opened last.
     */
    private List<String> listType = new ArrayList<>();
    //最新展示的系数集合
    private List<CoefficientBean> coefficientBeanList = new ArrayList<>();

    /**
     * 0 or 1: the index of the national 造价咨询 basis file. It selects the type list and the handler.
     */
    private int countryType = 0;

    /**
     * Index of the Zhejiang 造价咨询 basis file, 0 to 2.
     */
    private int moneyGist = 0;
    /**
     * Index of the Guangxi basis file: 0 for the first file, 1 for any other.
     */
    private int gxgjfyj = 0;
    /**
     * 1-based number of the chosen basis file.
     */
    private int gistTYpe = 1;
    /**
     * Prefix for the first entry of a list. The trailing space lets the label be split back into
     * number and name.
     */
    private String numSerial = "[1] ";//默认[1]

    /**
     * Index of the Ningxia basis file, 0 or 1.
     */
    private int nxfwyj = 0;

    //与coeffs中的名称一一对应的系数
    float coefff[] = {0.8f, 0.9f, 0.7f, 0.8f, 0.8f, 0.7f, 0.8f, 1.1f, 1.1f, 1.2f, 1.2f, 1.2f, 1f};

    /**
     * Coefficient picker. It lists every name in coeffs with its factor from coefff, then writes
     * the chosen factor into tvXishu and the name plus factor into tvXishu2.
     */
    private void showWindow(View view) {
        View contentView = View.inflate(mContext, R.layout.popu_consulting_item, null);
        ListView llList = (ListView) contentView.findViewById(R.id.lv_list);

        coefficientBeanList.clear();
        // coeffs and coefff are read at the same index, so coeffs must not have more than the 13
        // entries of coefff. A longer coeffs throws ArrayIndexOutOfBoundsException at index 13.
        // The list is rebuilt on every open, so its contents are those of the last open.
        for (int i = 0; i < coeffs.length; i++) {
            CoefficientBean bean = new CoefficientBean();
            bean.setName(coeffs[i]);
            bean.setNum(coefff[i]);
            coefficientBeanList.add(bean);
        }
        llList.setAdapter(new FeeCoefficientAdapter(mContext, coefficientBeanList));
        // The item listener dismisses the popupWindow field. That field must refer to the window
        // shown for this content view by the time a row is tapped.
        settingPopu(contentView, view);
        llList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                resetData();
                // A float joined to "" prints Java's shortest form: 0.8f gives "0.8" and 1f gives
                // "1.0". tvXishu2 shows the name, three spaces and the same number, for example
                // name + "   0.8".
                tvXishu.setText(coefficientBeanList.get(position).getNum() + "");
                tvXishu2.setText(coefficientBeanList.get(position).getName() + "   " + coefficientBeanList.get(position).getNum());
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Shared picker for the three selection popups. It reads the current region and basis labels,
     * builds listType for typePopu 2, 3 or 4, and installs a listener. The listener updates the
     * labels and the state fields the other popups depend on. stArea, gist and listType are
     * fields, so the listener sees the values from the most recent opening.
     */
    private void showPopuWindow(int typePopu, View view) {
        // Read from the labels each time a popup opens, so the lists follow whatever the labels
        // show now.
        stArea = tvArea.getText().toString();
        gist = tvGist.getText().toString();
        View contentView = View.inflate(mContext, R.layout.popu_consulting_item, null);
        ListView llList = (ListView) contentView.findViewById(R.id.lv_list);

        // The labels are written as "[n] name" (see numSerial and the item handlers), so the part
        // after the first space is the bare name matched below. Example: "[3] 上海" becomes "上海".
        // Only the token between the first and second space is kept, so a name that itself holds a
        // space is cut there. A label with no space is used as it is.
        if (stArea.contains(" ")) {//如果地区有序号则去掉序号
            stArea = stArea.split(" ")[1];
        }
        if (gist.contains(" ")) {//如果项目有序号则去掉序号
            gist = gist.split(" ")[1];
        }
        // Cleared before each build so entries from the previously opened popup do not remain.
        listType.clear();

        // typePopu selects the popup: 2 project types, 3 basis files (依据文件), 4 regions. listType
        // was cleared just above and is refilled here, so the item handler reads the list built
        // for the popup now open.
        if (typePopu == 2) {//项目类型
            if ("浙江".equals(stArea)) {
                // With an empty classify, Zhejiang adds nothing and the popup shows no rows.
                if (!TextUtils.isEmpty(classify)) {
                    if ("造价咨询".equals(classify)) {
                        // moneyGist is the index of the chosen Zhejiang basis file, set from
                        // position in the basis handler. So 0, 1 and 2 follow the order of the
                        // three 造价咨询 files listed under typePopu 3. Any other value adds nothing.
                        if (moneyGist == 0) {
                            listType.add("投资估算编制或审核");
                            listType.add("投资概算编制或审核");
                            listType.add("方案优化");
                            listType.add("施工图工程预算编制或审核");
                            listType.add("工程量清单及招标控制价的编制或审核");
                            listType.add("工程结算编制");
                            listType.add("工程结算审核-基本收费");
                            listType.add("工程结算审核-绩效收费");
                            listType.add("竣工决算编制或审核");
                            listType.add("全过程造价咨询");
                            listType.add("全过程造价咨询-绩效收费");
                            listType.add("造价咨询分项服务-施工阶段全过程造价咨询");
                            listType.add("造价咨询分项服务-绩效收费");
                            listType.add("造价咨询分项服务-招投标及施工相关分析");
                            listType.add("造价咨询分项服务-合同管理");
                            listType.add("造价咨询分项服务-工程进度款");
                            listType.add("造价咨询分项服务-工程变更签证等");
                            listType.add("造价咨询分项服务-分段结算（基本费）");
                            listType.add("造价咨询分项服务-分段结算（绩效收费）");
                            listType.add("造价咨询分项服务-材料（设备）询价");
                            listType.add("造价咨询分项服务-竣工结算编制等");
                            listType.add("工程结算复审-基本收费");
                            listType.add("工程结算复审-效益收费");
                            listType.add("钢筋及预埋件计算-确认吨数");
                            listType.add("工程造价鉴定");
                            listType.add("一级注册造价工程师-元/小时");
                            listType.add("二级注册造价工程师-元/小时");
                        } else if (moneyGist == 1) {
                            listType.add("投资估算编制或审核");
                            listType.add("设计概算编制或审核");
                            listType.add("清单计价法(工程量清单单独编制或审核)");
                            listType.add("清单计价法(投标报价编制)");
                            listType.add("清单计价法(工程量清单及预算、招标控制价的编制或审核)");
                            listType.add("定额计价法(预算、招标控制价、投标报价的编制或审核)");
                            listType.add("工程结算编制");
                            listType.add("工程结算审核(基本收费)");
                            listType.add("工程结算审核(追加费用)");
                            listType.add("竣工决算编制或审核");
                            listType.add("施工阶段全过程工程造价控制");
                        } else if (moneyGist == 2) {
                            listType.add("投资估算及概算编制");
                            listType.add("工程预算、标底、报价编制");
                            listType.add("工程预算、标底审核");
                            listType.add("工程结算编制");
                            listType.add("工程结算审核(工程结算审核)");
                            listType.add("工程结算审核(追加收费)");
                            listType.add("工程造价纠纷鉴定");
                            listType.add("竣工财务决算编制");
                            listType.add("竣工财务决算审查");
                        }
                    } else if ("招标代理".equals(classify)) {
                        listType.add("货物招标");
                        listType.add("服务招标");
                        listType.add("工程招标");
                    }
                }
            } else if ("上海".equals(stArea)) {
                listType.add("编制项目投资估算");
                listType.add("编制设计概算");
                listType.add("编制施工图预算");
                listType.add("编制工程量清单");
                listType.add("编制标底");
                listType.add("勘察招标代理");

                listType.add("设计招标代理");
                listType.add("施工监理招标代理");
                listType.add("施工招标代理");
                listType.add("施工阶段全过程造价控制");
                listType.add("工程造价审核(建筑类核增、减额5%以下（含），按送审价收取)");
                listType.add("工程造价审核(安装类核增、减额5%以下（含），按送审价收取)");
                listType.add("工程造价审核(建筑类核增、减额5%以上，按核增、减额分别收取)");
                listType.add("工程造价审核(安装类核增、减额5%以上，按核增、减额分别收取)");
                listType.add("钢筋及预埋件计算");

            } else if ("重庆".equals(stArea)) {
                listType.add("工程量清单编制(审核)－建筑、市政、园林");
                listType.add("工程量清单编制(审核)－安装、装饰、维修");
                listType.add("工程量清单组价编制(审核)－建筑、市政、园林");
                listType.add("工程量清单组价编制(审核)－安装、装饰、维修");
                listType.add("工程量清单及组价编制(审核)－建筑、市政、园林");
                listType.add("工程量清单及组价编制(审核)－安装、装饰、维修");
                listType.add("工程量清单结算编制(审核)基本收费－建筑、市政、园林");
                listType.add("工程量清单结算编制(审核)基本收费－安装、装饰、维修");
                listType.add("工程量清单结算编制(审核)审减效益费");
                listType.add("工程量清单工程造价纠纷鉴定");
                listType.add("工程量清单施工阶段工程造价全过程控制");
                listType.add("[定额计价]概算编制(审核)－建筑、市政、园林");
                listType.add("[定额计价]概算编制(审核)－安装、装饰、维修");
                listType.add("[定额计价]预算、最高限价(标底)编制(审核)－建筑、市政、园林");
                listType.add("[定额计价]预算、最高限价(标底)编制(审核)－安装、装饰、维修");
                listType.add("[定额计价]工程结算编制(审核)基本收费－建筑、市政、园林");
                listType.add("[定额计价]工程结算编制(审核)基本收费－安装、装饰、维修");
                listType.add("[定额计价]工程结算编制(审核)审减效益费");
                listType.add("[定额计价]工程造价纠纷鉴定");
                listType.add("[定额计价]施工阶段工程造价全过程控制");
            } else if ("北京".equals(stArea)) {
                if (beiJingType == 0) {
                    listType.add("工程概算编制");
                    listType.add("工程量清单编制");
                    listType.add("清单预算编制");
                    listType.add("定额预算编制");
                    listType.add("工程结算审查-(1)基本费用");
                    listType.add("工程结算审查-(2)效益费用");
                    listType.add("工程结算审查");
                    listType.add("工程实施阶段全过程造价控制");
                    listType.add("工程造价纠纷鉴证");
                    listType.add("竣工决算编制");
                    listType.add("钢筋精细计量");
                } else if (beiJingType == 1) {
                    listType.add("工程概算编制");
                    listType.add("工程量清单编制");
                    listType.add("工程量清单计价法预算编制");
                    listType.add("定额计价法预算编制");
                    listType.add("工程结算审查-(1)基本费用");
                    listType.add("工程结算审查-(2)效益费用");
                    listType.add("工程实施阶段造价控制");
                    listType.add("工程造价纠纷鉴证");
                    listType.add("竣工决算编制");
                    listType.add("有注册造价工程师资格证书及教授级职称的咨询人员");
                    listType.add("有注册造价工程师资格证书及高级职称的咨询人员");
                    listType.add("工程师");
                    listType.add("造价员");
                    listType.add("其他人员");
                    listType.add("综合");
                }
            } else if ("江苏".equals(stArea)) {
                listType.add("投资估算编制或审核");
                listType.add("编制设计概算");
                listType.add("审核设计概算");
                listType.add("单独编制工程量清单");
                listType.add("单独审核工程量清单");
                listType.add("工程预算、招标控制价、投标报价（不含编制工程量清单）编制");
                listType.add("工程预算、招标控制价、投标报价（不含审核工程量清单）审核");
                listType.add("工程预算、招标控制价、投标报价（含工程量清单编制）编制");
                listType.add("工程预算、招标控制价、投标报价（含工程量清单审核）审核");
                listType.add("施工阶段全过程造价控制-基本收费");
                listType.add("施工阶段全过程造价控制-效益收费");
                listType.add("施工阶段全过程造价控制-驻场收费");
                listType.add("工程结算编制");
                listType.add("工程结算审核-基本收费");
                listType.add("工程结算审核-效益收费");
                listType.add("工程造价司法鉴定");
                listType.add("钢筋及预埋件计算(另算)");

            } else if ("山东".equals(stArea)) {
                listType.add("工程预算、结算、招标标底、投标报价的编制(建筑工程)");
                listType.add("工程预算、结算、招标标底、投标报价的编制(安装工程)");
                listType.add("工程预算、结算、招标标底、投标报价的审核(核增、减额5%以下(含))(建筑工程)");
                listType.add("工程预算、结算、招标标底、投标报价的审核(核增、减额5%以下(含))(安装工程)");
                listType.add("工程预算、结算、招标标底、投标报价的审核(核增、减额5%以上)");
                listType.add("建设工程工程量清单编制或审核(建筑工程)");
                listType.add("建设工程工程量清单编制或审核(安装工程)");
                listType.add("施工阶段全过程造价控制(含预结算)");
                listType.add("钢筋及预埋件计算");
                listType.add("竣工决算编制");
                listType.add("竣工决算审核");
                listType.add("计时收费(注册造价工程师)");
                listType.add("计时收费(省工程造价高级资格专业人员)");
                listType.add("计时收费(省工程造价中级资格专业人员)");
                listType.add("计时收费(省工程造价初级资格专业人员)");
            } else if ("安徽".equals(stArea)) {
                listType.add("可行性项目投资估算");
                listType.add("项目经济评价");
                listType.add("工程项目设计概算");
                listType.add("建筑工程预算、结算、标底编制(定额计价)");
                listType.add("安装工程预算、结算、标底编制(定额计价)");
                listType.add("建筑工程预算、结算、标底审核(定额计价)");
                listType.add("安装工程预算、结算、标底审核(定额计价)");
                listType.add("工程预算、结算、标底审核增减额(定额计价)");
                listType.add("建筑工程量清单编制(清单计价)");
                listType.add("安装工程量清单编制(清单计价)");
                listType.add("建筑工程控制价编制(清单计价)");
                listType.add("安装工程控制价编制(清单计价)");
                listType.add("建筑工程结算编制(清单计价)");
                listType.add("安装工程结算编制(清单计价)");
                listType.add("建筑工程量清单结算审核(清单计价)");
                listType.add("安装工程量清单结算审核(清单计价)");
                listType.add("工程量清单结算审核增减额(清单计价)");
                listType.add("施工阶段全过程工程造价控制(建筑)");
                listType.add("施工阶段全过程工程造价控制(安装)");
                listType.add("钢筋及预埋件计算");
                listType.add("工程造价纠纷案件鉴证");
                listType.add("计时收费(注册造价师)");
                listType.add("计时收费(高级职称造价员)");
                listType.add("计时收费(中级职称造价员)");
            } else if ("河南".equals(stArea)) {
                listType.add("设计概算的编制与审核");
                listType.add("施工图预算、标底投标报价编制");
                listType.add("编制竣工结算");
                listType.add("审核施工图预算、标底-基本收费");
                listType.add("审核施工图预算、标底-效益收费");
                listType.add("审核竣工结算-基本收费");
                listType.add("审核竣工结算-效益收费");
                listType.add("编制工程清算单");
                listType.add("实施阶段工程造价控制");
                listType.add("工程造价鉴证");
            } else if ("天津".equals(stArea)) {
                listType.add("编制项目投资估算");
                listType.add("编制设计概算");
                listType.add("编制工程量清单");
                listType.add("编制标底(含清单)");
                listType.add("编制施工图预算");
                listType.add("编制竣工结算");
                listType.add("施工阶段全过程造价控制");
                listType.add("工程造价审核基本收费(±5%以内)-审核概算");
                listType.add("工程造价审核基本收费(±5%以内)-审核预算、标底");
                listType.add("工程造价审核基本收费(±5%以内)-审核竣工结算");
                listType.add("工程造价审核追加收费(>±5%)");
                listType.add("工程造价争议鉴定");
                listType.add("钢筋及预埋件计算");
            } else if ("湖北".equals(stArea)) {
                listType.add("工程项目设计概算编制");
                listType.add("工程项目设计概算审核");
                listType.add("清单计价-工程量清单编制或审核");
                listType.add("清单计价-控制价（标底价）编制（不含工程量清单编制）");
                listType.add("清单计价-控制价（标底价）、工程结算审核-基本收费");
                listType.add("清单计价-控制价（标底价）、工程结算审核-追加收费");
                listType.add("定额计价-工程预算、标底编制");
                listType.add("定额计价-工程预算、结算、标底审核-基本收费");
                listType.add("定额计价-工程预算、结算、标底审核-追加收费");
                listType.add("施工阶段全过程工程造价控制");
                listType.add("竣工决算编制或审核");
                listType.add("工程造价纠纷案件鉴定");
                listType.add("计时收费-注册造价工程师");
                listType.add("计时收费-造价员");
            } else if ("江西".equals(stArea)) {
                listType.add("投资估算编制或审核");
                listType.add("工程项目经济评价编制或审核");
                listType.add("设计概算编制或审核");
                listType.add("工程量清单单独编制或审核-清单计价");
                listType.add("招标控制价(或预算)、投标报价的编制-清单计价");
                listType.add("工程量清单计价(含招标控制价或预算，但不含工程清单编制)编制或审核-清单计价");
                listType.add("招标控制价(或预算)、投标报价的编制或审核-定额计价");
                listType.add("竣工结算编制");
                listType.add("竣工结算审核-基本收费");
                listType.add("竣工结算审核-核减另收费");
                listType.add("施工阶段全过程工程造价控制");
                listType.add("钢筋抽筋及预埋铁件计算");
                listType.add("工程造价纠纷鉴定");
                listType.add("技术咨询(计时服务)");
            } else if ("广西".equals(stArea)) {
                if (gxgjfyj == 0) {
                    listType.add("投资估算编制");
                    listType.add("工程概算编制");
                    listType.add("施工图预算编制");
                    listType.add("工程量清单及招标控制价编制");
                    listType.add("施工过程造价咨询");
                    listType.add("竣工结算审核-基本费");
                    listType.add("竣工结算审核-效益费");
                    listType.add("竣工结算审核-送审工程造价计费");
                    listType.add("全过程造价咨询-从项目立项阶段起");
                    listType.add("全过程造价咨询-从项目实施阶段起");
                    listType.add("工程造价鉴定");
                } else if (1 == gxgjfyj) {
                    listType.add("概算编制");
                    listType.add("工程预（结）算、标底编制-工程量清单计价");
                    listType.add("工程预（结）算、标底编制-工料单价法计价");
                    listType.add("工程预算、标底审核");
                    listType.add("工程结算、标底审核-基本费");
                    listType.add("工程结算、标底审核-效益费");
                    listType.add("工程建设项目全过程造价咨询服务");
                    listType.add("注册造价工程师技术咨询服务");
                }
            } else if ("福建".equals(stArea)) {
                listType.add("投资估算、经济评价");
                listType.add("工程概算编制或审核");
                listType.add("工程施工图预算、结算或标底的编制(土建及配套的安装工程)");
                listType.add("工程施工图预算、结算或标底的编制(专项安装、二次装饰、园林绿化工程)");
                listType.add("工程预算、结算、标底、投标报价的审核(土建及配套的安装工程)");
                listType.add("工程预算、结算、标底、投标报价的审核(专项安装、二次装饰、园林绿化工程)");
                listType.add("编制工程量清单(土建及配套的安装工程)");
                listType.add("编制工程量清单(专项安装、二次装饰、园林绿化工程)");
                listType.add("标底、投标报价的编制或审核（仅单价）(土建及配套的安装工程)");
                listType.add("标底、投标报价的编制或审核（仅单价）(专项安装、二次装饰、园林绿化工程)");
                listType.add("工程造价纠纷的协调鉴证");
                listType.add("工程造价进度控制");
                listType.add("钢筋抽筋计算、审核");
                listType.add("注册造价工程师技术咨询");
            } else if ("甘肃".equals(stArea)) {
                listType.add("工程项目投资估算");
                listType.add("工程项目设计概算");
                listType.add("定额计价-编制工程预算、标底、结算（建筑、市政）");
                listType.add("定额计价-编制工程预算、标底、结算（安装、园林、仿古建筑、装饰、修缮）");
                listType.add("定额计价-审核工程预算、标底、结算（建筑、市政）-基本费用");
                listType.add("定额计价-审核工程预算、标底、结算（安装、园林、仿古建筑、装饰、修缮）-基本费用");
                listType.add("定额计价-审核工程预算、标底、结算-审核减额追加费用");
                listType.add("工程量清单及计价-编制工程量清单（建筑、市政）");
                listType.add("工程量清单及计价-编制工程量清单（安装、园林、仿古建筑、装饰、修缮）");
                listType.add("工程量清单及计价-编制工程招标控制价、投标价、结算（建筑、市政）");
                listType.add("工程量清单及计价-编制工程招标控制价、投标价、结算（安装、园林、仿古建筑、装饰、修缮）");
                listType.add("工程量清单及计价-审核工程招标控制价、投标价、结算（建筑、市政）-基本费用");
                listType.add("工程量清单及计价-审核工程招标控制价、投标价、结算（安装、园林、仿古建筑、装饰、修缮）-基本费用");
                listType.add("工程量清单及计价-审核工程招标控制价、投标价、结算-审核减额追加费用");
                listType.add("工程项目全过程工程造价控制-建设工程");
                listType.add("单独委托钢筋及预埋件计算");
                listType.add("工程造价鉴定");
                listType.add("计时收费-注册造价工程师");
                listType.add("计时收费-甘肃省造价工程师");
                listType.add("计时收费-全国造价员");
            } else if ("广东".equals(stArea)) {
                listType.add("投资估算的编制或审核");
                listType.add("工程概算的编制或审核");
                listType.add("清单计价-单独编制或审核工程量清单");
                listType.add("清单计价-单独编制或审核预算造价");
                listType.add("定额计价-编制或审核预算造价");
                listType.add("工程结算的编制");
                listType.add("工程结算审核-基本收费");
                listType.add("工程结算审核-效益收费");
                listType.add("施工阶段全过程造价控制");
                listType.add("工程造价纠纷鉴证-原被告单方或双方均无造价");
                listType.add("工程造价纠纷鉴证-双方各有造价");
                listType.add("钢筋及预埋件计算");
            } else if ("贵州".equals(stArea)) {
                listType.add("编制投资估算、可行性经济评价");
                listType.add("编制设计概算");
                listType.add("编制（或审核）工程预算、工程招标标底、投标报价");
                listType.add("编制（或审核）工程量清单和招标控制价");
                listType.add("编制（或审核）工程量清单-建筑工程");
                listType.add("编制（或审核）工程量清单-安装工程");
                listType.add("根据工程量清单编制（或审核）招标控制价、投标报价-建筑工程");
                listType.add("根据工程量清单编制（或审核）招标控制价、投标报价-安装工程");
                listType.add("编制工程结算");
                listType.add("审核工程结算-基本收费-建筑工程");
                listType.add("审核工程结算-基本收费-安装工程");
                listType.add("审核工程结算-追加费用");
                listType.add("建设项目实施阶段全过程造价控制咨询服务-建筑工程");
                listType.add("建设项目实施阶段全过程造价控制咨询服务-安装工程");
                listType.add("工程造价争议咨询");
                listType.add("钢筋抽筋及预埋铁件计算");
                listType.add("计时收费-注册造价师");
                listType.add("计时收费-一级造价员");
                listType.add("计时收费-二级造价员");
            } else if ("海南".equals(stArea)) {
                listType.add("投资估算编制");
                listType.add("可行性经济评价编制");
                listType.add("工程概算编制");
                listType.add("工程概算审核");
                listType.add("施工图预算或标底编制(土建、道路市政工程)");
                listType.add("施工图预算或标底编制(安装、二次装饰、园林绿化、仿古工程)");
                listType.add("施工图预算或标底审核(土建、道路市政工程)");
                listType.add("施工图预算或标底审核(安装、二次装饰、园林绿化、仿古工程)");
                listType.add("工程量清单和清单计价编制(土建、道路市政工程)");
                listType.add("工程量清单和清单计价编制(安装、二次装饰、园林绿化、仿古工程)");
                listType.add("工程量清单和清单计价审核(土建、道路市政工程)");
                listType.add("工程量清单和清单计价审核(安装、二次装饰、园林绿化、仿古工程)");
                listType.add("竣工结算编制(土建、道路市政工程)");
                listType.add("竣工结算编制(安装、二次装饰、园林绿化、仿古工程)");
                listType.add("竣工结算审核(基本服务费(土建、道路市政工程))");
                listType.add("竣工结算审核(基本服务费(安装、二次装饰、园林绿化、仿古工程))");
                listType.add("竣工结算审核(核减核增奖励收费)");
                listType.add("工程造价纠纷鉴定(按造价)");
                listType.add("工程造价纠纷鉴定(按差额)");
                listType.add("钢筋抽筋及预埋铁件");
                listType.add("施工阶段全过程工程造价控制服务");
                listType.add("计日咨询(持有注册造价工程师或造价专业资格证人员)-教授高工");
                listType.add("计日咨询(持有注册造价工程师或造价专业资格证人员)-高工");
                listType.add("计日咨询(持有注册造价工程师或造价专业资格证人员)-工程师");
            } else if ("黑龙江".equals(stArea)) {
                listType.add("投资估算编审");
                listType.add("设计概算编制");
                listType.add("设计概算审核");
                listType.add("定额计价-施工图预算、招标控制价、招标标底、投标报价编制");
                listType.add("定额计价-施工图预算、招标控制价、招标标底、投标报价审核-基本收费");
                listType.add("定额计价-施工图预算、招标控制价、招标标底、投标报价审核-效益收费");
                listType.add("清单计价-施工图预算、招标控制价、招标标底、投标报价编制");
                listType.add("清单计价-施工图预算、招标控制价、招标标底、投标报价审核-基本收费");
                listType.add("清单计价-施工图预算、招标控制价、招标标底、投标报价审核-效益收费");
                listType.add("施工阶段全过程造价控制");
                listType.add("竣工结算编制");
                listType.add("竣工结算-基本收费");
                listType.add("竣工结算-效益收费");
                listType.add("钢筋及预埋件计算");
                listType.add("工时收费（注册造价师）");
                listType.add("工时收费（高级职称造价员）");
                listType.add("工时收费（中级初级职称造价员）");
            } else if ("内蒙古".equals(stArea)) {
                listType.add("决策阶段-投资估算");
                listType.add("决策阶段-经济评价");
                listType.add("设计阶段-设计概算");
                listType.add("设计阶段-施工图预算");
                listType.add("发承包阶段-工程量清单");
                listType.add("发承包阶段-最高投标限价");
                listType.add("发承包阶段-投标报价分析");
                listType.add("发承包阶段-清标报告");
                listType.add("实施阶段-资金使用计划");
                listType.add("实施阶段-工程计量与工程款审核");
                listType.add("实施阶段-合同价款调整");
                listType.add("实施阶段-工程变更、索赔、签证");
                listType.add("实施阶段-工程实施阶段造价控制");
                listType.add("竣工阶段-竣工结算（基本收费）");
                listType.add("竣工阶段-竣工决算");
                listType.add("其他服务-工程造价鉴定");
                listType.add("竣工阶段-竣工结算（效益收费）");
            } else if ("新疆".equals(stArea)) {
                listType.add("审核概算");
                listType.add("审核预算、标底及投标报价");
                listType.add("审核竣工结（决算）");
                listType.add("工程造价经济纠纷的鉴定");
            } else if ("吉林".equals(stArea)) {
                listType.add("可行性投资估算");
                listType.add("项目经济评价");
                listType.add("工程项目设计概算");
                listType.add("工程预算、结算、决算、标底编制");
                listType.add("工程预算、结算、决算审核、审计标底(基本收费)");
                listType.add("工程预算、结算、决算审核、审计标底(审核增减额收费)");
                listType.add("工程量清单编制");
                listType.add("工程量清单编制和工程量清单计价、标底编制");
                listType.add("工程量清单计价、标底编制");
                listType.add("工程量清单结算审核(基本收费)");
                listType.add("工程量清单结算审核(效益收费)");
                listType.add("施工阶段全过程工程造价咨询服务");
                listType.add("工程造价纠纷案件鉴证");
            } else if ("宁夏".equals(stArea)) {
                // Only 0 and 1 are handled. Any other nxfwyj leaves listType empty, so no adapter
                // is set and the popup opens with no rows.
                switch (nxfwyj) {
                    case 0:
                        listType.add("编制项目投资估算");
                        listType.add("编制设计概算");
                        listType.add("工程造价编制-编制工程量清单");
                        listType.add("工程造价编制-编制招标控制价");
                        listType.add("工程造价编制-编制清单及招标控制价");
                        listType.add("工程造价编制-编制施工图预算、标底");
                        listType.add("工程造价编制-编制竣工结算");
                        listType.add("施工阶段全过程造价控制");
                        listType.add("工程造价审核-基本收费-审核预算、标底");
                        listType.add("工程造价审核-基本收费-审核竣工结算");
                        listType.add("工程造价审核-追加收费(>±5%)-审减(增)额");
                        listType.add("审核竣工结算");
                        listType.add("工程造价争议鉴定");
                        listType.add("注册造价工程师技术咨询");
                        break;
                    case 1:
                        listType.add("投资估算、经济评价");
                        listType.add("工程概算编制或审查");
                        listType.add("工程施工图预算、结算或标底编制（土建及配套安装工程）");
                        listType.add("工程施工图预算、结算或标底编制（专项安装工程不含设备费）");
                        listType.add("工程施工图预算、结算或标底编制（二次装饰工程）");
                        listType.add("工程预算、结算标底、投标报价、竣工决算的审核（土建及配套的安装）");
                        listType.add("工程预算、结算标底、投标报价、竣工决算的审核（专项安装不含设备）");
                        listType.add("工程预算、结算标底、投标报价、竣工决算的审核（二次装饰）");
                        listType.add("编制工程量清单（土建及配套安装）");
                        listType.add("编制工程量清单（专项安装不含设备）");
                        listType.add("编制工程量清单（二次装饰）");
                        listType.add("工程造价纠纷鉴定");
                        listType.add("注册造价工程师技术咨询");
                        break;
                }
            } else if ("辽宁".equals(stArea)) {
                listType.add("投资估算、可行性经济评价");
                listType.add("工程概算编制或审核");
                listType.add("施工图预、结算编制-土建及配套的装饰、安装工程");
                listType.add("施工图预、结算编制-专项安装、装饰、市政园林等工程");
                listType.add("施工图预、结算审核-基本收费");
                listType.add("施工图预、结算审核-追加费用");
                listType.add("编制工程量清单和计价、标底、招标控制价");
                listType.add("编制工程量清单");
                listType.add("工程量清单计价、标底、招标控制价编制");
                listType.add("工程量清单结算审核-基本收费");
                listType.add("工程量清单结算审核-追加费用");
                listType.add("施工阶段全过程工程造价咨询服务");
                listType.add("钢筋（铁件）抽筋计算、审核");
                listType.add("注册造价师、造价专业人员技术咨询");
            } else if ("山西".equals(stArea)) {
                listType.add("工程概算编制");
                listType.add("工程量清单编制");
                listType.add("招标控制价编制");
                listType.add("工程预算编制");
                listType.add("工程结算审核-基本收费");
                listType.add("工程结算审核-效益收费");
                listType.add("全过程造价咨询");
                listType.add("竣工决算编制");
                listType.add("工程造价纠纷鉴定");
                listType.add("计时收费-造价师");
                listType.add("计时收费-造价员");
            } else if ("陕西".equals(stArea)) {
                listType.add("工程设计概算编制(审核)");
                listType.add("编制工程量清单及计价");
                listType.add("工程量清单计价(不含清单编制)");
                listType.add("施工图预算编制");
                listType.add("预(结)算审核(查)-基本收费");
                listType.add("预(结)算审核(查)-效益收费");
                listType.add("工程实施阶段全过程造价控制");
                listType.add("工程造价纠纷鉴定");
                listType.add("竣工决算编制(审核)");
                listType.add("单独计算钢筋或铁件-造价师");
            } else if ("云南".equals(stArea)) {
                listType.add("投资估算编制或审核");
                listType.add("设计概算编制或审核");
                listType.add("工程预算编制或审核");
                listType.add("招标工程量清单编制或审核");
                listType.add("工程量清单计价文件编制或审核");
                listType.add("工程结算编制");
                listType.add("竣工决算编审");
                listType.add("工程结算审核-基本费");
                listType.add("工程结算审核-成效附加费");
                listType.add("施工阶段全过程造价控制");
                listType.add("工程造价争议鉴证");
                listType.add("钢筋或指定构件明细数量计算");
                listType.add("计日（时）服务-注册造价工程师");
                listType.add("计日（时）服务-造价员");
            } else if ("四川".equals(stArea)) {
                listType.add("投资估算");
                listType.add("可行性经济评价");
                listType.add("编制工程设计概算");
                listType.add("编制工程预算（招标控制价或标底）");
                listType.add("编制竣工结算");
                listType.add("编制工程量清单或审核");
                listType.add("审核工程设计概算");
                listType.add("审核工程预算（招标控制价或标底）");
                listType.add("审核竣工结算");
                listType.add("钢筋抽筋及预埋铁件计算");
                listType.add("施工阶段全过程造价控制");
                listType.add("设计变更经济分析");
                listType.add("合同造价条款变更、管理");
                listType.add("预付款、进度款、变更款、索赔款审核");
                listType.add("材料、设备价咨询");
                listType.add("工程造价争议鉴定");
                listType.add("常年造价咨询顾问");
                listType.add("计时咨询（教授级高级工程师）");
                listType.add("计时咨询（高级工程师）");
                listType.add("计时咨询（工程师）");
                listType.add("造价信息咨询（咨询工程造价）");
                listType.add("造价信息咨询（建材价格行情）");
                listType.add("造价信息咨询（建材供求信息）");
            } else if ("造价咨询".equals(classify) && "湖南".equals(stArea)) {
                listType.add("投资估算编制");
                listType.add("投资估算审核");
                listType.add("工程概算编制");
                listType.add("工程概算审核");
                listType.add("编制工程量清单及清单计价");
                listType.add("审核工程量清单及清单计价");
                listType.add("工程结算编制");
                listType.add("工程结算审核");
                listType.add("工程结算审核-基本收费");
                listType.add("工程结算审核-效益收费");
                listType.add("竣工决算编制");
                listType.add("竣工决算审核");
                listType.add("全过程造价咨询-A型，决策阶段至竣工阶段");
                listType.add("全过程造价咨询-B型，设计阶段至竣工阶段");
                listType.add("全过程造价咨询-C型，交易阶段至竣工阶段");
                listType.add("全过程造价咨询-D型，施工阶段至竣工阶段");
                listType.add("造价鉴定");
                listType.add("专业服务-注册造价工程师（教授级高级工程师）");
                listType.add("专业服务-注册造价工程师 （高级工程师）");
                listType.add("专业服务-注册造价工程师");
                listType.add("专业服务-造价员");
                listType.add("顾问服务");
                listType.add("驻场服务-注册造价工程师（教授级高级工程师）");
                listType.add("驻场服务-注册造价工程师 （高级工程师）");
                listType.add("驻场服务-注册造价工程师");
                listType.add("驻场服务-造价员");
                listType.add("全过程跟踪审计-A型（从投资立项开始）");
                listType.add("全过程跟踪审计-B型(从勘察设计开始）");
                listType.add("全过程跟踪审计-C型（从招标文件开始）");
                listType.add("全过程跟踪审计-D型（从施工开始）");
            } else if ("河北".equals(stArea)) {
                listType.add("投资估算");
                listType.add("经济评价");
                listType.add("概算编制");
                listType.add("概算审核");
                listType.add("预算编制");
                listType.add("预算审核");
                listType.add("工程量清单编制（或审核）");
                listType.add("招标控制价（最高投标限价）编制（或审核）");
                listType.add("投标报价分析（清标）");
                listType.add("施工阶段造价咨询-基本收费");
                listType.add("施工阶段造价咨询-效益收费");
                listType.add("结算编制");
                listType.add("结算审核-基本收费");
                listType.add("结算审核-效益收费");
                listType.add("竣工决算编制");
                listType.add("全过程造价咨询-基本收费");
                listType.add("全过程造价咨询-效益收费");
                listType.add("工程造价鉴定");
                listType.add("工程量清单钢筋精细计量");
                listType.add("结算审查钢筋精细计量");
                listType.add("有注册造价工程师资格证书及高级职称的造价");
                listType.add("有注册造价工程师资格证书或中级职称的造价咨询人员");
                listType.add("其他造价咨询人员");
            } else if ("造价咨询".equals(classify) && "全国".equals(stArea)) {
                // A countryType other than 0 or 1 likewise leaves listType empty.
                switch (countryType) {
                    case 0:
                        listType.add("工程概算编制");
                        listType.add("工程量清单编制");
                        listType.add("招标控制价编制");
                        listType.add("工程预算编制");
                        listType.add("工程结算审查");
                        listType.add("全过程造价咨询");
                        listType.add("竣工决算编制");
                        listType.add("工程造价纠纷鉴定");
                        listType.add("工程量清单钢筋精细计量");
                        listType.add("结算审查钢筋精细计量");
                        break;
                    case 1:
                        listType.add("工程概算编制");
                        listType.add("工程量清单编制");
                        listType.add("工程量清单计价法预算编制");
                        listType.add("定额计价法预算编制");
                        listType.add("工程结算审查-(1)基本费用");
                        listType.add("工程结算审查-(2)效益费用");
                        listType.add("工程实施阶段造价控制");
                        listType.add("工程造价纠纷鉴证");
                        listType.add("竣工决算编制");
                        listType.add("有注册造价工程师资格证书及教授级职称的咨询人员");
                        listType.add("有注册造价工程师资格证书及高级职称的咨询人员");
                        listType.add("工程师");
                        listType.add("造价员");
                        listType.add("其他人员");
                        listType.add("综合");
                        break;
                }
            } else if ("招标代理".equals(classify)) {
                // The tender-agency type lists: 全国 offers three kinds, 湖南 a single combined entry.
                if ("全国".equals(stArea)) {
                    listType.add("货物招标");
                    listType.add("服务招标");
                    listType.add("工程招标");
                } else if ("湖南".equals(stArea)) {
                    listType.add("工程、服务、货物招标");
                }
            }

            // With an empty list the adapter is left unset, so the ListView shows no rows and its
            // item listener has nothing to fire on.
            if (listType.size() > 0) {
                llList.setAdapter(new ProjectTypeAdapter(mContext, listType));
            }

            settingPopu(contentView, view);
            llList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes listType directly, so the list must still hold the entries
                    // this popup was built with.
                    if (listType != null && listType.size() > 0) {
                        resetData();
                        // Every type pick starts from the synthesize panel with the Beijing panel
                        // hidden. The region handler runs after this.
                        llSynthesizeBJ.setVisibility(View.GONE);
                        llSynthesize.setVisibility(View.VISIBLE);
                        // This chain must test the same conditions in the same order as the
                        // list-building chain above. position is an index into whatever list that
                        // chain produced. So a region whose list depends on classify (湖南, 全国) or
                        // on a basis index (moneyGist, beiJingType, gxgjfyj, nxfwyj, countryType)
                        // has to reach the handler written for that exact list.
                        if ("浙江".equals(stArea)) {
                            ziXunTypesZhejiang(classify, position);
                        } else if ("上海".equals(stArea)) {
                            // Index 14 in the Shanghai list is "钢筋及预埋件计算": 0 is 编制项目投资估算, 9 is
                            // 施工阶段全过程造价控制, and 10 to 13 are the four 工程造价审核 entries. That entry is
                            // measured in tonnes of steel, so the amount label and unit switch to
                            // 钢筋数量/吨 and the rate row is hidden. Every other entry restores
                            // 标的金额/万元 and the rate row. Inserting or reordering Shanghai entries
                            // before index 14 moves this rule onto another item.
                            if (position == 14) {
                                tvBdje.setText("钢筋数量：");
                                tvBdjejg.setText("吨");
                                cvRate.setVisibility(View.GONE);
                            } else {
                                tvBdje.setText("标的金额：");
                                tvBdjejg.setText("万元");
                                cvRate.setVisibility(View.VISIBLE);
                            }
                            ziXunTypesShangHai(classify, position);
                        } else if ("重庆".equals(stArea)) {
                            ziXunTypesChongQ(position);
                        } else if ("北京".equals(stArea)) {
                            ziXunTypesBeiJing(position);
                        } else if ("江苏".equals(stArea)) {
                            ziXunTypesJiangSu(position);
                        } else if ("山东".equals(stArea)) {
                            ziXunTypesShanDong(position);
                        } else if ("安徽".equals(stArea)) {
                            ziXunTypesAnHui(position);
                        } else if ("河南".equals(stArea)) {
                            ziXunTypesHeNan(position);
                        } else if ("天津".equals(stArea)) {
                            ziXunTypesTianJin(position);
                        } else if ("湖北".equals(stArea)) {
                            ziXunTypesHuBei(position);
                        } else if ("江西".equals(stArea)) {
                            ziXunTypesJiangXi(position);
                        } else if ("广西".equals(stArea)) {
                            ziXunTypesGuangXi(position);
                        } else if ("福建".equals(stArea)) {
                            ziXunTypesFuJian(position);
                        } else if ("甘肃".equals(stArea)) {
                            ziXunTypesGanSu(position);
                        } else if ("广东".equals(stArea)) {
                            ziXunTypesGuangDong(position);
                        } else if ("贵州".equals(stArea)) {
                            ziXunTypesGuiZhou(position);
                        } else if ("海南".equals(stArea)) {
                            ziXunTypesHaiNan(position);
                        } else if ("黑龙江".equals(stArea)) {
                            ziXunTypesHLJ(position);
                        } else if ("内蒙古".equals(stArea)) {
                            ziXunTypesNMG(position);
                        } else if ("新疆".equals(stArea)) {
                            ziXunTypesXJ(position);
                        } else if ("吉林".equals(stArea)) {
                            ziXunTypesJL(position);
                        } else if ("宁夏".equals(stArea)) {
                            ziXunTypesNX(position);
                        } else if ("辽宁".equals(stArea)) {
                            ziXunTypesLN(position);
                        } else if ("山西".equals(stArea)) {
                            ziXunTypesSX(position);
                        } else if ("陕西".equals(stArea)) {
                            ziXunTypesShanXi(position);
                        } else if ("云南".equals(stArea)) {
                            ziXunTypesYUNN(position);
                        } else if ("四川".equals(stArea)) {
                            ziXunTypesSC(position);
                        } else if ("造价咨询".equals(classify) && "湖南".equals(stArea)) {
                            ziXunTypesHUN(position);
                        } else if ("河北".equals(stArea)) {
                            ziXunTypesHeBei(position);
                        } else if ("造价咨询".equals(classify) && "全国".equals(stArea)) {
                            // countryType comes from the national basis popup. Other values call
                            // neither handler here, but the label below is still written.
                            if (countryType == 0)
                                ziXunXiShuCHINA(gist, position);
                            else if (countryType == 1)
                                ziXunXiShuCHINA2(position);
                        } else if ("招标代理".equals(classify)) {
                            if ("全国".equals(stArea)) {
                                ziXunTypesCHINA(gist, position);
                            } else if ("湖南".equals(stArea)) {
                                diLiTypesHuNan(position);
                            }
                        }

                        // The label gets the 1-based number of the row: tapping position 3 writes
                        // "[4] " plus the item name. It is written after the region handler, so
                        // any tvType text that handler sets is replaced here.
                        tvType.setText("[" + (position + 1) + "] " + listType.get(position));
                        popupWindow.dismiss();
                    }

                }
            });

        } else if (typePopu == 3) {//依据文件
            if ("浙江".equals(stArea)) {
                if (!TextUtils.isEmpty(classify)) {
                    if ("造价咨询".equals(classify)) {
                        // The order here defines moneyGist: position 0 selects the first Zhejiang
                        // type list, 1 the second, 2 the third. Reordering these files without
                        // reordering the type branches pairs a file with another file's items.
                        listType.add("浙建价协[2021]13号");
                        listType.add("浙价服[2009]84号");
                        listType.add("浙价服[2001]262号");
                    } else if ("招标代理".equals(classify)) {
                        listType.add("发改价格[2011]534号");
                    }
                }
            } else if ("上海".equals(stArea)) {
                listType.add("沪价费[2005]056号");
            } else if ("重庆".equals(stArea)) {
                listType.add("渝价[2013]428号");
            } else if ("北京".equals(stArea)) {
                listType.add("京价协[2015]011号");
            } else if ("江苏".equals(stArea)) {
                listType.add("苏价服[2014]383号");
            } else if ("山东".equals(stArea)) {
                listType.add("鲁价费发[2007]205号");
            } else if ("安徽".equals(stArea)) {
                listType.add("皖价服[2007]86号");
            } else if ("河南".equals(stArea)) {
                listType.add("豫发改收费[2008]2510号");
            } else if ("天津".equals(stArea)) {
                listType.add("津价房地〔2008〕136号");
            } else if ("湖北".equals(stArea)) {
                listType.add("鄂价工服规[2012]149号");
            } else if ("江西".equals(stArea)) {
                listType.add("赣价协〔2015〕9号");
            } else if ("广西".equals(stArea)) {
                // Position 0 here becomes gxgjfyj 0 and any other position becomes 1. The type
                // popup builds its Guangxi list from that value.
                listType.add("桂价协字[2019]15号");
                listType.add("桂价费[2013]88号");
            } else if ("福建".equals(stArea)) {
                listType.add("闽价[2002]房457号");
            } else if ("甘肃".equals(stArea)) {
                listType.add("甘发改服务[2014]1140号");
                listType.add("甘建价[2012]476号");
            } else if ("广东".equals(stArea)) {
                listType.add("粤价函[2011]742号");
            } else if ("贵州".equals(stArea)) {
                listType.add("黔价房[2012]86号");
            } else if ("海南".equals(stArea)) {
                listType.add("琼价协[2016]004号");
            } else if ("黑龙江".equals(stArea)) {
                listType.add("黑价联［2013］39号");
            } else if ("内蒙古".equals(stArea)) {
                listType.add("内工建协 [2016] 18号 ");
            } else if ("新疆".equals(stArea)) {
                listType.add("新计价房［2002］866号");
            } else if ("吉林".equals(stArea)) {
                listType.add("吉省价经字[2003]9号");
            } else if ("宁夏".equals(stArea)) {
                // Same pairing for nxfwyj: position 0 gives the first Ningxia type list, position
                // 1 the second.
                listType.add("宁价费发[2010]87号");
                listType.add("宁价费发[2003]第204号");
            } else if ("辽宁".equals(stArea)) {
                listType.add("辽价发[2013]005号");
            } else if ("山西".equals(stArea)) {
                listType.add("晋建价协字〔2014〕8号");
            } else if ("陕西".equals(stArea)) {
                listType.add("陕价行发〔2014〕88号");
            } else if ("云南".equals(stArea)) {
                listType.add("云价综合〔2O12〕66号");
            } else if ("四川".equals(stArea)) {
                listType.add("川价发〔2O08〕141号");
            } else if ("造价咨询".equals(classify) && "湖南".equals(stArea)) {
                listType.add("湘建价协〔2016〕25 号");
            } else if ("河北".equals(stArea)) {
                listType.add("《河北省工程造价咨询服务收费管理暂行办法》");
            } else if ("造价咨询".equals(classify) && "全国".equals(stArea)) {
                // Position 0 here becomes countryType 0 (coefficient row shown, ziXunXiShuCHINA).
                // Position 1 becomes countryType 1 (row hidden, ziXunXiShuCHINA2).
                listType.add("中价协[2013]35号");
                listType.add("建标造函[2007]8号");
            } else if ("招标代理".equals(classify)) {
                if ("全国".equals(stArea)) {
                    listType.add("发改价格[2011]534号");
                    listType.add("计价格[2002]1980号");
                } else if ("湖南".equals(stArea)) {
                    listType.add("发改价格[2015]299号");
                }
            }

            // A region and category pair outside these branches leaves listType empty, and the
            // basis popup opens with no rows.
            if (listType.size() > 0) {
                llList.setAdapter(new ProjectTypeAdapter(mContext, listType));
            }
            settingPopu(contentView, view);
            llList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The panels go back to the default layout before the region branch. Only the
                    // Zhejiang 造价咨询 cases at moneyGist 1 or 2 switch to the add-to panel below.
                    llSynthesizeBJ.setVisibility(View.GONE);
                    llSynthesize.setVisibility(View.VISIBLE);
                    llAddTo.setVisibility(View.GONE);
                    if (listType != null) {
                        // gistTYpe is 1-based: the first basis file gives 1.
                        gistTYpe = position + 1;
                        tvGist.setText("[" + (position + 1) + "] " + listType.get(position));
                        if ("浙江".equals(stArea)) {
                            if ("造价咨询".equals(classify)) {
                                moneyGist = position;
                                if (moneyGist == 0) {
                                    tvType.setText(numSerial + "投资估算编制或审核");
                                } else if (moneyGist == 1 && typePosition == 8) {
                                    llSynthesize.setVisibility(View.GONE);
                                    llAddTo.setVisibility(View.VISIBLE);
                                } else if (moneyGist == 2 && typePosition == 5) {
                                    llSynthesize.setVisibility(View.GONE);
                                    llAddTo.setVisibility(View.VISIBLE);
                                } else {
                                    if (moneyGist == 0)
                                        tvType.setText(numSerial + "投资估算编制或审核");
                                    else if (moneyGist == 1)
                                        tvType.setText(numSerial + "投资估算编制或审核");
                                    else if (moneyGist == 2)
                                        tvType.setText(numSerial + "投资估算及概算编制");
                                }
                            } else if ("招标代理".equals(classify)) {
                                tvType.setText(numSerial + "工程招标");
                            }
                        } else if ("上海".equals(stArea)) {
                            tvType.setText(numSerial + "编制项目投资估算");
                        } else if ("重庆".equals(stArea)) {
                            tvType.setText(numSerial + "工程量清单编制(审核)－建筑、市政、园林");
                        } else if ("北京".equals(stArea)) {
                            // beiJingType records which basis file was picked, like moneyGist,
                            // gxgjfyj, nxfwyj and countryType. The next type popup uses it to
                            // choose the matching list, and the type label goes back to the first
                            // entry.
                            beiJingType = position;
                            if (beiJingType == 0)
                                tvType.setText(numSerial + "工程概算编制");
                            else if (beiJingType == 1) {
                                tvType.setText(numSerial + "工程概算编制");
                            }
                        } else if ("江苏".equals(stArea)) {
                            tvType.setText(numSerial + "投资估算编制或审核");
                        } else if ("山东".equals(stArea)) {
                            tvType.setText(numSerial + "工程预算、结算、招标标底、投标报价的编制(建筑工程)");
                        } else if ("安徽".equals(stArea)) {
                            tvType.setText(numSerial + "可行性项目投资估算");
                        } else if ("河南".equals(stArea)) {
                            tvType.setText(numSerial + "设计概算的编制与审核");
                        } else if ("天津".equals(stArea)) {
                            tvType.setText(numSerial + "编制项目投资估算");
                        } else if ("湖北".equals(stArea)) {
                            tvType.setText(numSerial + "工程项目设计概算编制");
                        } else if ("江西".equals(stArea)) {
                            tvType.setText(numSerial + "投资估算编制或审核");
                        } else if ("广西".equals(stArea)) {
                            // Any position other than 0 counts as the second Guangxi file, so the
                            // label takes the first entry of the second list.
                            gxgjfyj = position;
                            if (position == 0)
                                tvType.setText(numSerial + "投资估算编制");
                            else
                                tvType.setText(numSerial + "概算编制");
                        } else if ("福建".equals(stArea)) {
                            tvType.setText(numSerial + "投资估算、经济评价");
                        } else if ("甘肃".equals(stArea)) {
                            tvType.setText(numSerial + "工程项目投资估算");
                        } else if ("广东".equals(stArea)) {
                            tvType.setText(numSerial + "投资估算的编制或审核");
                        } else if ("贵州".equals(stArea)) {
                            tvType.setText(numSerial + "编制投资估算、可行性经济评价");
                        } else if ("海南".equals(stArea)) {
                            tvType.setText(numSerial + "投资估算编制");
                        } else if ("黑龙江".equals(stArea)) {
                            tvType.setText(numSerial + "投资估算编审");
                        } else if ("内蒙古".equals(stArea)) {
                            tvType.setText(numSerial + "决策阶段-投资估算");
                        } else if ("新疆".equals(stArea)) {
                            tvType.setText(numSerial + "审核概算");
                        } else if ("吉林".equals(stArea)) {
                            tvType.setText(numSerial + "可行性投资估算");
                        } else if ("宁夏".equals(stArea)) {
                            nxfwyj = position;
                            if (position == 0)
                                tvType.setText(numSerial + "编制项目投资估算");
                            else
                                tvType.setText(numSerial + "投资估算、经济评价");
                        } else if ("辽宁".equals(stArea)) {
                            tvType.setText(numSerial + "投资估算、可行性经济评价");
                        } else if ("山西".equals(stArea)) {
                            tvType.setText(numSerial + "工程概算编制");
                        } else if ("陕西".equals(stArea)) {
                            tvType.setText(numSerial + "工程设计概算编制（审核）");
                        } else if ("云南".equals(stArea)) {
                            tvType.setText(numSerial + "投资估算编制或审核");
                        } else if ("四川".equals(stArea)) {
                            tvType.setText(numSerial + "投资估算");
                        } else if ("造价咨询".equals(classify) && "湖南".equals(stArea)) {
                            tvType.setText(numSerial + "投资估算编制");
                        } else if ("河北".equals(stArea)) {
                            tvType.setText(numSerial + "投资估算");
                        } else if ("造价咨询".equals(classify) && "全国".equals(stArea)) {
                            // countryType also decides the coefficient row: shown for the first
                            // national file, hidden for the second.
                            countryType = position;
                            if (countryType == 0) {
                                cvXishu.setVisibility(View.VISIBLE);
                                tvType.setText(numSerial + "工程概算编制");
                            } else if (countryType == 1) {
                                cvXishu.setVisibility(View.GONE);
                                tvType.setText(numSerial + "工程概算编制");
                            }
                        } else if ("招标代理".equals(classify)) {
                            if ("全国".equals(stArea)) {
                                tvType.setText(numSerial + "工程招标");
                            } else if ("湖南".equals(stArea))
                                tvType.setText("[1" + "] 工程、服务、货物招标");
                        }
                        resetData();
                        popupWindow.dismiss();
                    }
                }
            });
        } else if (typePopu == 4) {//地区
            // 工程监理 and 工程设计 offer only 全国. Picking it only updates the region label; none of the
            // resets in the handler run for these categories.
            if ("招标代理".equals(classify)) {
                listType.add("全国");
                listType.add("湖南");
            } else if ("造价咨询".equals(classify)) {
                listType.add("全国");
                listType.add("浙江");
                listType.add("上海");
                listType.add("重庆");
                listType.add("北京");
                listType.add("江苏");
                listType.add("山东");
                listType.add("安徽");
                listType.add("河南");
                listType.add("天津");
                listType.add("湖北");
                listType.add("江西");
                listType.add("广西");
                listType.add("福建");
                listType.add("甘肃");
                listType.add("广东");
                listType.add("贵州");
                listType.add("海南");
                listType.add("黑龙江");
                listType.add("内蒙古");
                listType.add("新疆");
                listType.add("吉林");
                listType.add("宁夏");
                listType.add("辽宁");
                listType.add("山西");
                listType.add("陕西");
                listType.add("云南");
                listType.add("四川");
                listType.add("湖南");
                listType.add("河北");
            } else if ("工程监理".equals(classify)) {
                listType.add("全国");
            } else if ("工程设计".equals(classify)) {
                listType.add("全国");
            }
            // The same empty-list rule applies: a classify not listed here gives a region popup
            // with no rows.
            if (listType.size() > 0) {
                llList.setAdapter(new ProjectTypeAdapter(mContext, listType));
            }

            settingPopu(contentView, view);
            llList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (listType != null) {
                        // Written before the branches so that the next showPopuWindow reads the
                        // new region from tvArea.
                        tvArea.setText("[" + (position + 1) + "] " + listType.get(position));
                        if ("造价咨询".equals(classify)) {
                            // Every 造价咨询 region change first restores the default amount row:
                            // 标的金额/万元 with the rate row visible. It hides the add-to and
                            // coefficient rows. It then sets the type and basis labels to the
                            // first entry of that region's lists. Only 河北 and 全国 turn the
                            // coefficient row back on.
                            resetData();
                            llSynthesizeBJ.setVisibility(View.GONE);
                            llSynthesize.setVisibility(View.VISIBLE);
                            tvBdje.setText("标的金额：");
                            tvBdjejg.setText("万元");
                            cvRate.setVisibility(View.VISIBLE);
                            llAddTo.setVisibility(View.GONE);
                            cvXishu.setVisibility(View.GONE);
                            // Regions are matched by name, not by position. The region list order
                            // can change without touching this chain; only the "[n]" number in the
                            // label follows the order.
                            if ("浙江".equals(listType.get(position))) {
                                tvType.setText(numSerial + "投资估算编制或审核");
                                tvGist.setText(numSerial + "浙建价协[2021]13号");
                                // moneyGist goes back to 0 together with the label, so the next
                                // type popup builds the list that belongs to 浙建价协[2021]13号.
                                typePositionHZ13 = 0;
                                gistTYpe = 3;
                                moneyGist = 0;
                            } else if ("上海".equals(listType.get(position))) {
                                tvType.setText(numSerial + "编制项目投资估算");
                                tvGist.setText(numSerial + "沪价费[2005]056号");
                                typePositionSH = 0;
                            } else if ("重庆".equals(listType.get(position))) {
                                tvType.setText(numSerial + "工程量清单编制(审核)－建筑、市政、园林");
                                tvGist.setText(numSerial + "渝价[2013]428号");
                                typePositionCQ = 0;
                            } else if ("北京".equals(listType.get(position))) {
                                tvType.setText(numSerial + "工程概算编制");
                                tvGist.setText(numSerial + "京价协[2015]011号");
                                typePositionBJ = 0;
                                // beiJingType returns to 0 with the label, so the next Beijing
                                // type list is the one for the first basis file.
                                beiJingType = 0;
                            } else if ("江苏".equals(listType.get(position))) {
                                tvType.setText(numSerial + "投资估算编制或审核");
                                tvGist.setText(numSerial + "苏价服[2014]383号");
                                typePositionJS = 0;
                            } else if ("山东".equals(listType.get(position))) {
                                tvType.setText(numSerial + "工程预算、结算、招标标底、投标报价的编制(建筑工程)");
                                tvGist.setText(numSerial + "鲁价费发[2007]205号");
                                typePositionSD = 0;
                            } else if ("安徽".equals(listType.get(position))) {
                                tvType.setText(numSerial + "可行性项目投资估算");
                                tvGist.setText(numSerial + "皖价服[2007]86号");
                                typePositionAH = 0;
                            } else if ("河南".equals(listType.get(position))) {
                                tvType.setText(numSerial + "设计概算的编制与审核");
                                tvGist.setText(numSerial + "豫发改收费[2008]2510号");
                                typePositionHN = 0;
                            } else if ("天津".equals(listType.get(position))) {
                                tvType.setText(numSerial + "编制项目投资估算");
                                tvGist.setText(numSerial + "津价房地〔2008〕136号");
                                typePositionTJ = 0;
                            } else if ("湖北".equals(listType.get(position))) {
                                tvType.setText(numSerial + "工程项目设计概算编制");
                                tvGist.setText(numSerial + "鄂价工服规[2012]149号");
                                typePositionHB = 0;
                            } else if ("江西".equals(listType.get(position))) {
                                tvType.setText(numSerial + "投资估算编制或审核");
                                tvGist.setText(numSerial + "赣价协〔2015〕9号");
                                typePositionJX = 0;
                            } else if ("广西".equals(listType.get(position))) {
                                tvType.setText(numSerial + "投资估算编制");
                                tvGist.setText(numSerial + "桂价协字[2019]15号");
                                typePositionaGX = 0;
                                // gxgjfyj returns to 0, so the type list matches the first Guangxi
                                // basis file shown in the label.
                                gxgjfyj = 0;
                            } else if ("福建".equals(listType.get(position))) {
                                tvType.setText(numSerial + "投资估算、经济评价");
                                tvGist.setText(numSerial + "闽价[2002]房457号");
                                typePositionaFJ = 0;
                            } else if ("甘肃".equals(listType.get(position))) {
                                tvType.setText(numSerial + "工程项目投资估算");
                                tvGist.setText(numSerial + "甘发改服务[2014]1140号");
                                typePositionaGS = 0;
                            } else if ("广东".equals(listType.get(position))) {
                                tvType.setText(numSerial + "投资估算的编制或审核");
                                tvGist.setText(numSerial + "粤价函[2011]742号");
                                typePositionaGD = 0;
                            } else if ("贵州".equals(listType.get(position))) {
                                tvType.setText(numSerial + "编制投资估算、可行性经济评价");
                                tvGist.setText(numSerial + "黔价房[2012]86号");
                                typePositionaGZ = 0;
                            } else if ("海南".equals(listType.get(position))) {
                                tvType.setText(numSerial + "投资估算编制");
                                tvGist.setText(numSerial + "琼价协[2016]004号");
                                typePositionHAIN = 0;
                            } else if ("黑龙江".equals(listType.get(position))) {
                                tvType.setText(numSerial + "投资估算编审");
                                tvGist.setText(numSerial + "黑价联［2013］39号");
                                typePositionHLJ = 0;
                            } else if ("内蒙古".equals(listType.get(position))) {
                                tvType.setText(numSerial + "决策阶段-投资估算");
                                tvGist.setText(numSerial + "内工建协 [2016] 18号");
                                typePositionNMG = 0;
                            } else if ("新疆".equals(listType.get(position))) {
                                tvType.setText(numSerial + "审核概算");
                                tvGist.setText(numSerial + "新计价房［2002］866号");
                                typePositionXJ = 0;
                            } else if ("吉林".equals(listType.get(position))) {
                                tvType.setText(numSerial + "可行性投资估算");
                                tvGist.setText(numSerial + "吉省价经字[2003]9号");
                                typePositionJL = 0;
                            } else if ("宁夏".equals(listType.get(position))) {
                                tvType.setText(numSerial + "编制项目投资估算");
                                tvGist.setText(numSerial + "宁价费发[2010]87号");
                                typePositionNX = 0;
                                // nxfwyj returns to 0, matching 宁价费发[2010]87号 in the label.
                                nxfwyj = 0;
                            } else if ("辽宁".equals(listType.get(position))) {
                                tvType.setText(numSerial + "投资估算、可行性经济评价");
                                tvGist.setText(numSerial + "辽价发[2013]005号");
                                typePositionLN = 0;
                            } else if ("山西".equals(listType.get(position))) {
                                tvType.setText(numSerial + "工程概算编制");
                                tvGist.setText(numSerial + "晋建价协字〔2014〕8号");
                                typePositionSX = 0;
                            } else if ("陕西".equals(listType.get(position))) {
                                tvType.setText(numSerial + "工程设计概算编制（审核）");
                                tvGist.setText(numSerial + "陕价行发〔2014〕88号");
                                typePositionSHANXI = 0;
                            } else if ("云南".equals(listType.get(position))) {
                                tvType.setText(numSerial + "投资估算编制或审核");
                                tvGist.setText(numSerial + "云价综合〔2O12〕66号");
                                typePositionYUNN = 0;
                            } else if ("四川".equals(listType.get(position))) {
                                tvType.setText(numSerial + "投资估算");
                                tvGist.setText(numSerial + "川价发〔2O08〕141号");
                                typePositionSC = 0;
                            } else if ("湖南".equals(listType.get(position))) {
                                tvType.setText(numSerial + "投资估算编制");
                                tvGist.setText(numSerial + "湘建价协〔2016〕25 号");
                                typePositionHUN = 0;
                            } else if ("河北".equals(listType.get(position))) {
                                tvType.setText(numSerial + "投资估算");
                                tvGist.setText(numSerial + "《河北省工程造价咨询服务收费管理暂行办法》");
                                typePositionHUN = 0;
                                cvXishu.setVisibility(View.VISIBLE);
                            } else if ("全国".equals(listType.get(position))) {
                                tvType.setText(numSerial + "工程概算编制");
                                tvGist.setText(numSerial + "中价协[2013]35号");
                                typeZiXunCHINA = 0;
                                // countryType returns to 0 and the coefficient row is shown. This
                                // is the same state the basis handler sets for position 0.
                                countryType = 0;
                                cvXishu.setVisibility(View.VISIBLE);
                            }

                        } else if ("招标代理".equals(classify)) {
                            // Tender agency restores the same row layout as 造价咨询 before setting
                            // its own labels.
                            resetData();
                            llSynthesizeBJ.setVisibility(View.GONE);
                            llSynthesize.setVisibility(View.VISIBLE);
                            tvBdje.setText("标的金额：");
                            tvBdjejg.setText("万元");
                            cvRate.setVisibility(View.VISIBLE);
                            llAddTo.setVisibility(View.GONE);
                            cvXishu.setVisibility(View.GONE);
                            if ("全国".equals(listType.get(position))) {
                                tvType.setText(numSerial + "工程招标");
                                tvGist.setText(numSerial + "计价格[2002]1980号");
                                // Index 2 of the 全国 tender-agency type list is "工程招标" (货物招标 0,
                                // 服务招标 1), the entry written into the type label.
                                typePositionCHINA = 2;
                            } else if ("湖南".equals(listType.get(position))) {
                                tvType.setText("[1] 工程、服务、货物招标");
                                tvGist.setText("[1] 发改价格[2015]299号");
                                // The Hunan tender-agency list has one entry, so 0 is its only
                                // position.
                                typeZbPositionHuNan = 0;
                            }
                        }
                        popupWindow.dismiss();
                    }
                }
            });
        }
    }
}
