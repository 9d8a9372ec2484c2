package com.prinoria.alvideo.adapter;

/**
 * 展厅列表的适配器。HallListActivity 现在用网页展示展厅，只保留了这个类型的字段，
 * 没有调用它的成员。
 */
public class HallListAdapter {
}
