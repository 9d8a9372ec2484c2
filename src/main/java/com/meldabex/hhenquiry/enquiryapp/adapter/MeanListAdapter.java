/*
 * Shows the user's saved mean-value tables as swipeable rows and handles three actions. Tapping a
 * row opens MeanValueActivity with its aid and province. A confirmed long press or the swipe
 * delete button removes the row locally and posts a delete to the server. The share icon exports
 * the table by email through a chain of asynchronous steps: once storage permissions are granted,
 * showEmailDialog collects an address, downloadData has the server build an Excel file and
 * downloads it into filePath, and sendEMail mails it as an attachment on a background thread and
 * then clears the download directory. Results are shown as toasts posted to the UI thread through
 * the owning MeanValueListActivity.
 */
package com.meldabex.hhenquiry.enquiryapp.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.activity.MeanValueActivity;
import com.meldabex.hhenquiry.enquiryapp.activity.MeanValueListActivity;
import com.meldabex.hhenquiry.enquiryapp.bean.MeanListBean;
import com.meldabex.hhenquiry.enquiryapp.newPart.dialog.CurrencyDialog;
import com.meldabex.hhenquiry.enquiryapp.recly.SwipeLayout;
import com.meldabex.hhenquiry.enquiryapp.recly.SwipeLayoutManager;
import com.meldabex.hhenquiry.enquiryapp.utils.EmailTextDialog;
import com.meldabex.hhenquiry.enquiryapp.utils.FileUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.LogUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.SpUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.StringUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.ToastAllUtils;
import com.meldabex.hhenquiry.enquiryapp.utils.mail.MailSenderInfo;
import com.meldabex.hhenquiry.enquiryapp.utils.mail.SimpleMailSender;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 均值表列表的adapter
 */

public class MeanListAdapter extends BaseAdapter {
    private Context mContext;
    private List<MeanListBean.AveragelistBean> beanList;
    /**
     * Used both as the activity for permission requests and to post toasts from the mail thread
     * onto the UI thread.
     */
    private MeanValueListActivity meanValueListActivity;
    /**
     * Each export is saved here under its server file name, and this directory is handed to
     * FileUtils.deleteFiles after each mail attempt.
     */
    private String filePath = Environment.getExternalStorageDirectory() + "/hhxj/download/mean/";
    /**
     * Overwritten on each getView call from the bound row's start and end year with the first two
     * characters dropped, so they hold the values of the last row bound with a long enough year.
     */
    private String starty;
    private String endy;

    public MeanListAdapter(Context context, List<MeanListBean.AveragelistBean> averagelist, MeanValueListActivity meanValueListActivity) {
        mContext = context;
        beanList = averagelist;
        this.meanValueListActivity = meanValueListActivity;
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_mean_list, null);
            holder.tv_project_name = convertView.findViewById(R.id.tv_project_name);
            holder.tv_time_project = convertView.findViewById(R.id.tv_time_project);
            holder.iv_share = convertView.findViewById(R.id.iv_share);
            holder.swipe_delete = convertView.findViewById(R.id.swipe_delete);
            holder.swipelayout = convertView.findViewById(R.id.swipelayout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final MeanListBean.AveragelistBean averagelistBean = beanList.get(position);

        //工程名
        holder.tv_project_name.setText(averagelistBean.getAname());

        //时间
        String creatdate = averagelistBean.getCreatdate();
        // Only values longer than ten characters are shown, as characters 2 through 9, so
        // "abcdefghijk" displays as "cdefghij". Shorter, empty or null values leave the text view
        // unchanged.
        if (!"".equals(creatdate) && (creatdate != null) && creatdate.length() > 10) {
            holder.tv_time_project.setText(creatdate.substring(2, 10));
        }
        String startyear = averagelistBean.getStartyear();
        String endyear = averagelistBean.getEndyear();
        // For example, "abcd" gives "cd"; values of two characters or fewer leave the field's
        // previous value in place.
        if (!"".equals(startyear) && (startyear != null) && startyear.length() > 2) {
            starty = startyear.substring(2, startyear.length());
        }
        if (!"".equals(endyear) && (endyear != null) && endyear.length() > 2) {
            endy = endyear.substring(2, endyear.length());
        }

        // Listeners are attached again on each bind and capture this row's bean, so a recycled
        // view acts on the item it now shows.
        holder.swipelayout.setOnSwipeLayoutClickListener(new SwipeLayout.OnSwipeLayoutClickListener() {
            @Override
            public void onClick() {  //点击整个item
                Intent intent = new Intent(mContext, MeanValueActivity.class);
                intent.putExtra("aid", averagelistBean.getAid());
                intent.putExtra("provinceid", averagelistBean.getProvinceid());
                mContext.startActivity(intent);
            }

            @Override
            public void onLongClick() {
                //长按操作
                new CurrencyDialog(mContext, "您确定要删除吗？", "删除", "取消", new CurrencyDialog.CurDiaCallbackListener() {
                    @Override
                    public void onCommit() {
                        // The row leaves the list and the view refreshes before the server call
                        // completes. delectData only logs the server result, so a failed delete
                        // does not bring the row back.
                        beanList.remove(averagelistBean);
                        String aid = averagelistBean.getAid();
                        delectData(aid);
                        notifyDataSetChanged();
                    }
                }).show();
            }
        });

        holder.swipe_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the swipe layout currently open through the shared SwipeLayoutManager
                // before the row is removed.
                SwipeLayoutManager.getInstance().closeOpenInstance();
                beanList.remove(averagelistBean);
                String aid = averagelistBean.getAid();
                delectData(aid);
                notifyDataSetChanged();
            }
        });

        //分享
        holder.iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the item by the position captured when the row was bound, whereas the
                // delete handlers hold the bean itself.
                String aname = beanList.get(position).getAname();
                String aid = beanList.get(position).getAid();
                //参数均值ID
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    showEmailDialog(aid, aname);
                } else {
                    // Without both storage permissions, they are requested from the activity and
                    // the export does not start, so share must be tapped again after they are
                    // granted.
                    ActivityCompat.requestPermissions(meanValueListActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}
                            , 222);
                }

            }
        });


        return convertView;
    }

    /**
     * 输入邮箱
     */
    private void showEmailDialog(final String aid, final String aname) {
        final EmailTextDialog emailTextDialog = new EmailTextDialog(mContext);

        emailTextDialog.setYesOnClickListener(new EmailTextDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String email) {
                // An address that passes StringUtils.checkEmail is saved in preferences under
                // "exportEmil" and starts the export. An invalid one only shows a toast. The
                // dialog closes in both cases.
                if (StringUtils.checkEmail(email)) {
                    //保存邮箱
                    SpUtils.setSp(mContext, "exportEmil", email);
                    //发送请求去下载并发送邮件
                    downloadData(aid, email, aname);
                } else {
                    ToastAllUtils.toastCenter(mContext, "邮箱格式错误哦！");
                }
                emailTextDialog.dismiss();
            }
        });


        emailTextDialog.setNoOnclickListener(new EmailTextDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                emailTextDialog.dismiss();
            }
        });

        emailTextDialog.show();
    }

    /**
     * 下载并发送邮件
     */
    private void downloadData(final String aid, final String eMail, final String aname) {
        // Asks the server to build the Excel export for this aid; the JSON reply carries result,
        // fileUrl and filename.
        PostRequest param = OkGo.<String>post("https://www.enquiry.example/hhxj/phone_createExcel").params("aid", aid);
        param.execute(new com.lzy.okgo.callback.StringCallback() {
            @Override
            public void onSuccess(String s, Call call, okhttp3.Response response) {
                // The export stops without any message on an empty reply, a false result, an empty
                // filename, or a filename that resolves outside filePath. Malformed JSON is only
                // printed.
                if (!TextUtils.isEmpty(s)) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        boolean resultBoolean = jsonObject.optBoolean("result");
                        final String fileUrl = jsonObject.optString("fileUrl");  //excel文件下载地址
                        final String filename = jsonObject.optString("filename");  //excel文件名字

                        if (resultBoolean && !TextUtils.isEmpty(filename) && isInDownloadDir(filename)) {
                            // The download is started from a new thread. FileCallback writes the
                            // body to filePath under filename, then passes the saved file to
                            // sendEMail.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // URLEncoder turns "a b/c.xls" into "a+b%2Fc.xls", and
                                    // restoring the slash gives "a+b/c.xls" as the path appended
                                    // to the base URL.
                                    try {
                                        // The fileUrl is URL-encoded, keeping any '/' as a path
                                        // separator, before it is appended to the base path.
                                        OkGo.<File>get("https://www.enquiry.example/hhxj/" + URLEncoder.encode(fileUrl, "UTF-8").replace("%2F", "/"))     // 请求方式和请求url
                                                .execute(new FileCallback(filePath, filename) {  //文件下载时需要指定下载的文件目录和文件名
                                                    @Override
                                                    public void onSuccess(File file, Call call, Response response) {
                                                        // file 即为文件数据，文件保存在指定目录
                                                        sendEMail(filename, file, eMail, aname);
                                                    }
                                                });
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).start();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }
            }
        });
    }

    /**
     * Resolves the download directory and the candidate file to canonical paths and accepts the
     * name only if the file lies strictly inside that directory. "x.xls" passes, while "../x.xls"
     * or a name resolving to the directory itself fails. An IOException while resolving also
     * returns false.
     */
    private boolean isInDownloadDir(String name) {
        try {
            File base = new File(filePath).getCanonicalFile();
            File target = new File(base, name).getCanonicalFile();
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 发送邮件
     *
     * @param content 文件内容,用文件名替代
     * @param file    文件
     */
    private void sendEMail(final String content, final File file, final String eMail, final String aname) {
        // sendAdjunctMail returns its result only after the send attempt finishes, so the whole
        // send runs on its own thread rather than the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 发送邮件
                MailSenderInfo mailInfo = new MailSenderInfo();
                // Uses fixed sender and server settings with authentication on port 465; only the
                // recipient, subject and body change per export.
                mailInfo.setMailServerHost("smtp.126.com");
                mailInfo.setMailServerPort("465");
                mailInfo.setValidate(true);
                mailInfo.setUserName("sender@mail.example");
                mailInfo.setPassword("MAIL_PASSWORD_PLACEHOLDER");// 您的邮箱密码
                mailInfo.setFromAddress("sender@mail.example");
                mailInfo.setToAddress(eMail);
                mailInfo.setSubject(aname + "信息价平均值");
                // The body is the file name, and the subject is the table name followed by a fixed
                // suffix.
                mailInfo.setContent(content);
                SimpleMailSender sms = new SimpleMailSender();
                boolean sendMailstate = sms.sendAdjunctMail(mailInfo, file);
                // The download directory is cleared after every attempt, whether or not the mail
                // was sent, before the result toast is posted.
                FileUtils.deleteFiles(filePath);
                // Toasts have to run on the UI thread, so each outcome is posted through the
                // activity.
                if (sendMailstate) {  //发送成功
                    meanValueListActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastAllUtils.toastCenter(mContext, "发送成功");
                        }
                    });
                } else {
                    meanValueListActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastAllUtils.toastCenter(mContext, "发送失败");
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Sends the server delete without waiting on it: success only logs the response and errors
     * print the stack trace. Tagging with this adapter lets OkGo cancel the request by tag.
     */
    private void delectData(String aid) {
        PostRequest params = OkGo.<String>post("https://www.enquiry.example/hhxj/phone_DelAverage").tag(this)//
                .params("aid", aid);
        params.execute(new com.lzy.okgo.callback.StringCallback() {
            @Override
            public void onSuccess(String s, Call call, okhttp3.Response response) {
                LogUtils.i("删除均值成功", s);
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                super.onError(call, response, e);
                e.printStackTrace();
            }
        });
    }

    class ViewHolder {
        TextView tv_project_name;  //工程名
        TextView tv_time_project;    //时间
        ImageView iv_share;   //分享
        TextView swipe_delete;  //删除
        SwipeLayout swipelayout;
    }
}
