package com.meldabex.hhenquiry.enquiryapp.activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 五金项目页面
 */
public class HardwareItemActivity extends BaseActivity {

  /**
   * This is the material name that selectStandard matches against. Matching uses exact String
   * equality, so any difference in spacing or characters selects no spec list.
   */
  private String text;//物料
  /**
   * This holds the specs for the current material. In the code shown it is cleared and refilled in
   * place, never reassigned. ArrayList keeps insertion order, so the order of the add calls is the
   * order of the list.
   */
  private List<String> listType = new ArrayList<>();

  /**
   * 选择规格
   */
  private void selectStandard() {
    // The list is cleared first so that a new material replaces the previous specs instead of
    // being appended to them. If no branch matches, the list is left empty and setSandardPopuData
    // is not called. That happens when text is null, is unrecognised, or is the rectangular-pipe
    // name.
    this.listType.clear();
    // The literal comes first in the comparison, so a null text compares as false instead of
    // throwing. This holds in every branch below.
    if ("镀锌钢管".equals(text)) {
      // These entries use a full-width comma "，", not an ASCII comma. For example,
      // "D15，21.3*2.8mm" only splits into "D15" and "21.3*2.8mm" on "，".
      listType.add("D15，21.3*2.8mm");
      listType.add("D20，26.9*2.8mm");
      listType.add("D25，33.7*3.2mm");
      listType.add("D32，42.4*3.5mm");
      listType.add("D40，48.3*3.5mm");
      listType.add("D50，60.3*3.8mm");
      listType.add("D65，76.1*4.0mm");
      listType.add("D80，88.9*4.0mm");
      listType.add("D100，114.3*4.0mm");
      listType.add("D125，140*4.5mm");
      listType.add("D150，168.3*4.5mm");
      listType.add("D200，219.1*6.0mm");
      // Every branch that fills the list ends with this call, after the last add. Calling it
      // earlier would leave later entries out of whatever it reads.
      setSandardPopuData();
    } else if ("钢管".equals(text)) {
      // This list is identical to the 镀锌钢管 list above. A change to one should be made to both.
      listType.add("D15，21.3*2.8mm");
      listType.add("D20，26.9*2.8mm");
      listType.add("D25，33.7*3.2mm");
      listType.add("D32，42.4*3.5mm");
      listType.add("D40，48.3*3.5mm");
      listType.add("D50，60.3*3.8mm");
      listType.add("D65，76.1*4.0mm");
      listType.add("D80，88.9*4.0mm");
      listType.add("D100，114.3*4.0mm");
      listType.add("D125，140*4.5mm");
      listType.add("D150，168.3*4.5mm");
      listType.add("D200，219.1*6.0mm");
      setSandardPopuData();
    } else if ("黄铜管".equals(text)) {
      // The separator here is '×', not '*'. There are 15 diameters (5 through 200) with three
      // entries each, so the list holds 45 entries.
      listType.add("Ф5×0.6");
      listType.add("Ф5×0.8");
      listType.add("Ф5×1");
      listType.add("Ф6×0.6");
      listType.add("Ф6×0.8");
      listType.add("Ф6×1");
      listType.add("Ф8×0.6");
      listType.add("Ф8×0.8");
      listType.add("Ф8×1");
      listType.add("Ф10×0.6");
      listType.add("Ф10×0.8");
      listType.add("Ф10×1.2");
      listType.add("Ф15×0.7");
      listType.add("Ф15×1");
      listType.add("Ф15×1.2");
      listType.add("Ф20×0.9");
      listType.add("Ф20×1.2");
      listType.add("Ф20×1.5");
      listType.add("Ф32×1.2");
      listType.add("Ф32×1.5");
      listType.add("Ф32×2");
      listType.add("Ф40×1.2");
      listType.add("Ф40×1.5");
      listType.add("Ф40×2");
      listType.add("Ф50×1.2");
      listType.add("Ф50×2");
      listType.add("Ф50×2.5");
      listType.add("Ф65×1.5");
      listType.add("Ф65×2");
      listType.add("Ф65×2.5");
      listType.add("Ф80×1.5");
      listType.add("Ф80×2");
      listType.add("Ф80×2.5");
      listType.add("Ф100×1.5");
      listType.add("Ф100×2.5");
      listType.add("Ф100×3.5");
      listType.add("Ф125×1.5");
      listType.add("Ф125×2.5");
      listType.add("Ф125×3.5");
      listType.add("Ф150×2");
      listType.add("Ф150×3");
      listType.add("Ф150×4");
      listType.add("Ф200×4");
      listType.add("Ф200×5");
      listType.add("Ф200×6");
      setSandardPopuData();
    } else if ("紫铜管".equals(text)) {
      // This list is identical to the 黄铜管 list above. A change to one should be made to both.
      listType.add("Ф5×0.6");
      listType.add("Ф5×0.8");
      listType.add("Ф5×1");
      listType.add("Ф6×0.6");
      listType.add("Ф6×0.8");
      listType.add("Ф6×1");
      listType.add("Ф8×0.6");
      listType.add("Ф8×0.8");
      listType.add("Ф8×1");
      listType.add("Ф10×0.6");
      listType.add("Ф10×0.8");
      listType.add("Ф10×1.2");
      listType.add("Ф15×0.7");
      listType.add("Ф15×1");
      listType.add("Ф15×1.2");
      listType.add("Ф20×0.9");
      listType.add("Ф20×1.2");
      listType.add("Ф20×1.5");
      listType.add("Ф32×1.2");
      listType.add("Ф32×1.5");
      listType.add("Ф32×2");
      listType.add("Ф40×1.2");
      listType.add("Ф40×1.5");
      listType.add("Ф40×2");
      listType.add("Ф50×1.2");
      listType.add("Ф50×2");
      listType.add("Ф50×2.5");
      listType.add("Ф65×1.5");
      listType.add("Ф65×2");
      listType.add("Ф65×2.5");
      listType.add("Ф80×1.5");
      listType.add("Ф80×2");
      listType.add("Ф80×2.5");
      listType.add("Ф100×1.5");
      listType.add("Ф100×2.5");
      listType.add("Ф100×3.5");
      listType.add("Ф125×1.5");
      listType.add("Ф125×2.5");
      listType.add("Ф125×3.5");
      listType.add("Ф150×2");
      listType.add("Ф150×3");
      listType.add("Ф150×4");
      listType.add("Ф200×4");
      listType.add("Ф200×5");
      listType.add("Ф200×6");
      setSandardPopuData();
    } else if ("不锈钢管".equals(text)) {
      // This list has only three entries. They use '*' and end in "mm", like the 钢管 lists but
      // without a "D" prefix.
      listType.add("21*4mm");
      listType.add("22*6.5mm");
      listType.add("25*8mm");
      setSandardPopuData();
    } else if ("矩形钢管".equals(text)) {
      // 矩形钢管没有规格列表
    } else if ("工字钢".equals(text)) {
      // Sizes from I20 upward come in letter variants a, b and, from I30, c. This gives 45 entries
      // in total.
      listType.add("I10");
      listType.add("I12");
      listType.add("I12.6");
      listType.add("I14");
      listType.add("I16");
      listType.add("I18");
      listType.add("I20a");
      listType.add("I20b");
      listType.add("I22a");
      listType.add("I22b");
      listType.add("I24a");
      listType.add("I24b");
      listType.add("I25a");
      listType.add("I25b");
      listType.add("I27a");
      listType.add("I27b");
      listType.add("I28a");
      listType.add("I28b");
      listType.add("I30a");
      listType.add("I30b");
      listType.add("I30c");
      listType.add("I32a");
      listType.add("I32b");
      listType.add("I32c");
      listType.add("I36a");
      listType.add("I36b");
      listType.add("I36c");
      listType.add("I40a");
      listType.add("I40b");
      listType.add("I40c");
      listType.add("I45a");
      listType.add("I45b");
      listType.add("I45c");
      listType.add("I50a");
      listType.add("I50b");
      listType.add("I50c");
      listType.add("I55a");
      listType.add("I55b");
      listType.add("I55c");
      listType.add("I56a");
      listType.add("I56b");
      listType.add("I56c");
      listType.add("I63a");
      listType.add("I63b");
      listType.add("I63c");
      setSandardPopuData();
    } else if ("槽钢".equals(text)) {
      // Each entry starts with '[' and then the size, with a letter suffix from [14a onward. There
      // are 41 entries.
      listType.add("[5");
      listType.add("[6.3");
      listType.add("[6.5");
      listType.add("[8");
      listType.add("[10");
      listType.add("[12");
      listType.add("[12.6");
      listType.add("[14a");
      listType.add("[14b");
      listType.add("[16a");
      listType.add("[16b");
      listType.add("[18a");
      listType.add("[18b");
      listType.add("[20a");
      listType.add("[20b");
      listType.add("[22a");
      listType.add("[22b");
      listType.add("[24a");
      listType.add("[24b");
      listType.add("[24c");
      listType.add("[25a");
      listType.add("[25b");
      listType.add("[25c");
      listType.add("[27a");
      listType.add("[27b");
      listType.add("[27c");
      listType.add("[28a");
      listType.add("[28b");
      listType.add("[28c");
      listType.add("[30a");
      listType.add("[30b");
      listType.add("[30c");
      listType.add("[32a");
      listType.add("[32b");
      listType.add("[32c");
      listType.add("[36a");
      listType.add("[36b");
      listType.add("[36c");
      listType.add("[40a");
      listType.add("[40b");
      listType.add("[40c");
      setSandardPopuData();
    } else if ("L型钢".equals(text)) {
      // Each entry has the prefix L and four '*'-separated numbers. There are 11 entries.
      listType.add("L250*90*9*13");
      listType.add("L250*90*10.5*15");
      listType.add("L250*90*11.5*16");
      listType.add("L300*100*10.5*15");
      listType.add("L300*100*11.5*16");
      listType.add("L350*120*10.5*16");
      listType.add("L350*120*11.5*18");
      listType.add("L400*120*11.5*23");
      listType.add("L450*120*11.5*25");
      listType.add("L500*120*12.5*33");
      listType.add("L500*120*13.5*35");
      setSandardPopuData();
    } else if ("C型钢".equals(text)) {
      // Each entry has the prefix C and four '*'-separated numbers, for example C60*30*10*2.5.
      // There are 39 entries.
      listType.add("C60*30*10*2.5");
      listType.add("C60*30*10*3.0");
      listType.add("C80*40*15*2.0");
      listType.add("C100*50*15*2.5");
      listType.add("C100*50*20*2.5");
      listType.add("C100*50*20*3.0");
      listType.add("C120*50*20*2.5");
      listType.add("C120*60*20*3.0");
      listType.add("C140*50*20*2.0");
      listType.add("C140*50*20*2.5");
      listType.add("C140*60*20*2.5");
      listType.add("C140*60*20*3.0");
      listType.add("C160*60*20*2.0");
      listType.add("C160*60*20*2.5");
      listType.add("C160*70*20*3.0");
      listType.add("C180*60*20*3.0");
      listType.add("C180*70*20*3.0");
      listType.add("C180*70*20*2.0");
      listType.add("C180*70*20*2.5");
      listType.add("C200*60*20*3.0");
      listType.add("C200*70*20*2.0");
      listType.add("C200*70*20*2.5");
      listType.add("C200*70*20*3.0");
      listType.add("C220*75*20*2.0");
      listType.add("C220*75*20*2.5");
      listType.add("C250*40*15*3.0");
      listType.add("C300*40*15*3.0");
      listType.add("C400*50*15*3.0");
      listType.add("C450*70*30*6.0");
      listType.add("C450*70*30*8.0");
      listType.add("C500*100*40*6.0");
      listType.add("C500*100*40*8.0");
      listType.add("C500*100*40*10");
      listType.add("C550*120*50*8.0");
      listType.add("C550*120*50*10");
      listType.add("C550*120*50*12");
      listType.add("C600*150*60*12");
      listType.add("C600*150*60*14");
      listType.add("C600*150*60*16");
      setSandardPopuData();
    } else if ("等边角钢".equals(text)) {
      // Each entry has the "∟" prefix and two '*'-separated numbers. The list holds 114 entries,
      // ordered by the first number.
      listType.add("∟20*3");
      listType.add("∟20*4");
      listType.add("∟25*3");
      listType.add("∟25*4");
      listType.add("∟30*3");
      listType.add("∟30*4");
      listType.add("∟36*3");
      listType.add("∟36*4");
      listType.add("∟36*5");
      listType.add("∟40*3");
      listType.add("∟40*4");
      listType.add("∟40*5");
      listType.add("∟45*3");
      listType.add("∟45*4");
      listType.add("∟45*5");
      listType.add("∟45*6");
      listType.add("∟50*3");
      listType.add("∟50*4");
      listType.add("∟50*5");
      listType.add("∟50*6");
      listType.add("∟56*3");
      listType.add("∟56*4");
      listType.add("∟56*5");
      listType.add("∟56*6");
      listType.add("∟56*7");
      listType.add("∟56*8");
      listType.add("∟60*5");
      listType.add("∟60*6");
      listType.add("∟60*7");
      listType.add("∟60*8");
      listType.add("∟63*4");
      listType.add("∟63*5");
      listType.add("∟63*6");
      listType.add("∟63*7");
      listType.add("∟63*8");
      listType.add("∟63*10");
      listType.add("∟70*4");
      listType.add("∟70*5");
      listType.add("∟70*6");
      listType.add("∟70*7");
      listType.add("∟70*8");
      listType.add("∟75*5");
      listType.add("∟75*6");
      listType.add("∟75*7");
      listType.add("∟75*8");
      listType.add("∟75*9");
      listType.add("∟75*10");
      listType.add("∟80*5");
      listType.add("∟80*6");
      listType.add("∟80*7");
      listType.add("∟80*8");
      listType.add("∟80*9");
      listType.add("∟80*10");
      listType.add("∟90*6");
      listType.add("∟90*7");
      listType.add("∟90*8");
      listType.add("∟90*9");
      listType.add("∟90*10");
      listType.add("∟90*12");
      listType.add("∟100*6");
      listType.add("∟100*7");
      listType.add("∟100*8");
      listType.add("∟100*9");
      listType.add("∟100*10");
      listType.add("∟100*12");
      listType.add("∟100*14");
      listType.add("∟100*16");
      listType.add("∟110*7");
      listType.add("∟110*8");
      listType.add("∟110*10");
      listType.add("∟110*12");
      listType.add("∟110*14");
      listType.add("∟125*8");
      listType.add("∟125*10");
      listType.add("∟125*12");
      listType.add("∟125*14");
      listType.add("∟125*16");
      listType.add("∟140*10");
      listType.add("∟140*12");
      listType.add("∟140*14");
      listType.add("∟140*16");
      listType.add("∟150*8");
      listType.add("∟150*10");
      listType.add("∟150*12");
      listType.add("∟150*14");
      listType.add("∟150*15");
      listType.add("∟150*16");
      listType.add("∟160*10");
      listType.add("∟160*12");
      listType.add("∟160*14");
      listType.add("∟160*16");
      listType.add("∟180*12");
      listType.add("∟180*14");
      listType.add("∟180*16");
      listType.add("∟180*18");
      listType.add("∟200*14");
      listType.add("∟200*16");
      listType.add("∟200*18");
      listType.add("∟200*20");
      listType.add("∟200*24");
      listType.add("∟220*16");
      listType.add("∟220*18");
      listType.add("∟220*20");
      listType.add("∟220*22");
      listType.add("∟220*24");
      listType.add("∟220*26");
      listType.add("∟250*18");
      listType.add("∟250*20");
      listType.add("∟250*24");
      listType.add("∟250*26");
      listType.add("∟250*28");
      listType.add("∟250*30");
      listType.add("∟250*32");
      listType.add("∟250*35");
      setSandardPopuData();
    } else if ("不等边角钢".equals(text)) {
      // These entries start with the same "∟" as the equal-angle list. Only the field count tells
      // them apart: three numbers here (∟25*16*3), two there (∟20*3). There are 71 entries.
      listType.add("∟25*16*3");
      listType.add("∟25*16*4");
      listType.add("∟32*20*3");
      listType.add("∟32*20*4");
      listType.add("∟40*25*3");
      listType.add("∟40*25*4");
      listType.add("∟45*28*3");
      listType.add("∟45*28*4");
      listType.add("∟50*32*3");
      listType.add("∟50*32*4");
      listType.add("∟56*36*3");
      listType.add("∟56*36*4");
      listType.add("∟56*36*5");
      listType.add("∟63*40*4");
      listType.add("∟63*40*5");
      listType.add("∟63*40*6");
      listType.add("∟63*40*7");
      listType.add("∟70*45*4");
      listType.add("∟70*45*5");
      listType.add("∟70*45*6");
      listType.add("∟70*45*7");
      listType.add("∟75*50*5");
      listType.add("∟75*50*6");
      listType.add("∟75*50*8");
      listType.add("∟75*50*10");
      listType.add("∟80*50*5");
      listType.add("∟80*50*6");
      listType.add("∟80*50*7");
      listType.add("∟80*50*8");
      listType.add("∟90*56*5");
      listType.add("∟90*56*6");
      listType.add("∟90*56*7");
      listType.add("∟90*56*8");
      listType.add("∟10*63*6");
      listType.add("∟10*63*7");
      listType.add("∟10*63*8");
      listType.add("∟10*63*010");
      listType.add("∟100*80*6");
      listType.add("∟100*80*7");
      listType.add("∟100*80*8");
      listType.add("∟100*80*10");
      listType.add("∟110*70*6");
      listType.add("∟110*70*7");
      listType.add("∟110*70*8");
      listType.add("∟110*70*10");
      listType.add("∟125*80*7");
      listType.add("∟125*80*8");
      listType.add("∟125*80*10");
      listType.add("∟125*80*12");
      listType.add("∟140*90*8");
      listType.add("∟140*90*10");
      listType.add("∟140*90*12");
      listType.add("∟140*90*14");
      listType.add("∟150*90*8");
      listType.add("∟150*90*10");
      listType.add("∟150*90*12");
      listType.add("∟150*90*14");
      listType.add("∟150*90*15");
      listType.add("∟150*90*16");
      listType.add("∟160*100*10");
      listType.add("∟160*100*12");
      listType.add("∟160*100*14");
      listType.add("∟160*100*16");
      listType.add("∟180*110*10");
      listType.add("∟180*110*12");
      listType.add("∟180*110*14");
      listType.add("∟180*110*16");
      listType.add("∟200*125*12");
      listType.add("∟200*125*14");
      listType.add("∟200*125*16");
      listType.add("∟200*125*18");
      setSandardPopuData();
    } else if ("H型钢".equals(text)) {
      // The first 27 entries carry four '*'-separated numbers, for example H100*50*3.2*4.5.
      // Anything that splits these strings must also accept the two-number entries that follow.
      listType.add("H100*50*3.2*4.5");
      listType.add("H100*50*4*5.5");
      listType.add("H100*100*4.5*6");
      listType.add("H125*60*3.2*4.5");
      listType.add("H125*60*4*5.5");
      listType.add("H125*125*4.5*6");
      listType.add("H150*75*3.2*4.5");
      listType.add("H150*75*4*5.5");
      listType.add("H150*100*3.2*4.5");
      listType.add("H150*100*4.5*6");
      listType.add("H150*150*5*7");
      listType.add("H150*150*6*8.5");
      listType.add("H175*90*3.2*4.5");
      listType.add("H175*90*4*6");
      listType.add("H175*175*5*7");
      listType.add("H175*175*6.5*9.5");
      listType.add("H200*100*3.2*4.5");
      listType.add("H200*100*4*6");
      listType.add("H200*150*4.5*6");
      listType.add("H200*200*6*8");
      listType.add("H250*125*4.5*6");
      listType.add("H250*175*4.5*8");
      listType.add("H300*150*4.5*6");
      listType.add("H300*200*6*8");
      listType.add("H350*175*4.5*6");
      listType.add("H400*150*6*8");
      listType.add("H400*200*6*8");
      // From here to the end of the H list, each entry has only two numbers, for example H450*200.
      listType.add("H450*200");
      listType.add("H475*150");
      listType.add("H500*150");
      listType.add("H500*200");
      listType.add("H550*200");
      listType.add("H600*200");
      listType.add("H625*200");
      listType.add("H700*300");
      listType.add("H800*300");
      listType.add("H900*300");
      setSandardPopuData();
    } else if ("T型钢".equals(text)) {
      // The list is grouped by prefix: 19 TW entries, then 15 TM entries starting at TM75, then 46
      // TN entries starting at TN50. That makes 80 entries in total. Each entry has four numbers.
      listType.add("TW50*100*6*8");
      listType.add("TW62.5*125*6.5*9");
      listType.add("TW75*150*7*10");
      listType.add("TW87.5*175*7.5*11");
      listType.add("TW100*200*8*12");
      listType.add("TW100*200*12*12");
      listType.add("TW125*250*9*14");
      listType.add("TW125*250*14*14");
      listType.add("TW150*300*12*12");
      listType.add("TW150*300*10*15");
      listType.add("TW150*300*15*15");
      listType.add("TW175*350*10*16");
      listType.add("TW175*350*12*19");
      listType.add("TW200*400*15*15");
      listType.add("TW200*400*11*18");
      listType.add("TW200*400*13*21");
      listType.add("TW200*400*21*21");
      listType.add("TW200*400*18*28");
      listType.add("TW200*400*20*35");
      listType.add("TM75*100*6*9");
      listType.add("TM100*150*6*9");
      listType.add("TM125*175*7*11");
      listType.add("TM150*200*8*12");
      listType.add("TM150*200*9*14");
      listType.add("TM175*250*9*14");
      listType.add("TM200*300*10*16");
      listType.add("TM225*300*11*18");
      listType.add("TM250*300*11*15");
      listType.add("TM250*300*11*18");
      listType.add("TM275*300*11*15");
      listType.add("TM275*300*11*18");
      listType.add("TM300*300*12*17");
      listType.add("TM300*300*12*20");
      listType.add("TM300*300*14*23");
      listType.add("TN50*50*5*7");
      listType.add("TN62.5*60*6*8");
      listType.add("TN75*75*5*7");
      listType.add("TN87.5*90*4*6");
      listType.add("TN87.5*90*5*8");
      listType.add("TN100*100*4.5*7");
      listType.add("TN100*100*5.5*8");
      listType.add("TN125*125*5*8");
      listType.add("TN125*125*6*9");
      listType.add("TN150*150*5.5*8");
      listType.add("TN150*150*6.5*9");
      listType.add("TN175*175*6*9");
      listType.add("TN175*175*7*11");
      listType.add("TN200*200*7*11");
      listType.add("TN200*200*8*13");
      listType.add("TN225*150*7*12");
      listType.add("TN225*150*8*14");
      listType.add("TN225*200*8*12");
      listType.add("TN225*200*9*14");
      listType.add("TN237.5*150*7*13");
      listType.add("TN237.5*150*8.5*15.5");
      listType.add("TN237.5*150*10.5*19");
      listType.add("TN250*150*7*12");
      listType.add("TN250*150*9*16");
      listType.add("TN250*150*10*18");
      listType.add("TN250*200*9*14");
      listType.add("TN250*200*10*16");
      listType.add("TN250*200*11*19");
      listType.add("TN275*200*9*14");
      listType.add("TN275*200*10*16");
      listType.add("TN300*200*10*15");
      listType.add("TN300*200*11*17");
      listType.add("TN300*200*12*20");
      listType.add("TN312.5*200*13.5*17.5");
      listType.add("TN312.5*200*15*20");
      listType.add("TN312.5*200*17*24");
      listType.add("TN325*300*12*18");
      listType.add("TN325*300*13*20");
      listType.add("TN325*300*14*22");
      listType.add("TN350*300*13*20");
      listType.add("TN350*300*13*24");
      listType.add("TN400*300*14*22");
      listType.add("TN400*300*14*26");
      listType.add("TN450*300*15*23");
      listType.add("TN450*300*16*28");
      listType.add("TN450*300*18*34");
      setSandardPopuData();
    } else if ("Z型钢".equals(text)) {
      // There are six sizes, each in 2.0, 2.2 and 2.5, giving 18 entries. Each entry has four
      // numbers.
      listType.add("Z140*50*20*2.0");
      listType.add("Z140*50*20*2.2");
      listType.add("Z140*50*20*2.5");
      listType.add("Z160*60*20*2.0");
      listType.add("Z160*60*20*2.2");
      listType.add("Z160*60*20*2.5");
      listType.add("Z180*70*20*2.0");
      listType.add("Z180*70*20*2.2");
      listType.add("Z180*70*20*2.5");
      listType.add("Z200*70*20*2.0");
      listType.add("Z200*70*20*2.2");
      listType.add("Z200*70*20*2.5");
      listType.add("Z220*75*20*2.0");
      listType.add("Z220*75*20*2.2");
      listType.add("Z220*75*20*2.5");
      listType.add("Z250*75*20*2.0");
      listType.add("Z250*75*20*2.2");
      listType.add("Z250*75*20*2.5");
      setSandardPopuData();
    }
  }

}
