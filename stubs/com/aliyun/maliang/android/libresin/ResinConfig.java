// Stand-in for Aliyun resin (com.aliyun.maliang.android.libresin): where the download record is kept.
package com.aliyun.maliang.android.libresin;

public class ResinConfig {
    public String downloadRecordPath;
}
