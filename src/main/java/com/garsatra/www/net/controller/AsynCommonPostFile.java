/*
 * Works through AsyncTask's three phases. onPreExecute labels the row and zeroes the bar.
 * doInBackground streams the response body to the file and publishes the running byte count after
 * each read. onPostExecute marks the row as finished or failed. A non-200 status, a missing body
 * or any exception makes the result false. The shared client is closed in every case.
 */
package com.garsatra.www.net.controller;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garsatra.www.net.ConfigProperties;
import com.garsatra.www.net.http.BaseHttp;
import com.garsatra.www.net.util.StringUtils;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Downloads one disk file (the GET url given to execute) to ConfigProperties.DEFAULT_SAVE_PATH + name
 * and shows the progress in the transfer row it is given: iv the name, iv2 the bytes done of size,
 * iv3 the state. Tasks run one at a time, as BaseHttp.sendRequest2 keeps one client.
 */
public class AsynCommonPostFile extends AsyncTask<String, Long, Boolean> {

    private ProgressBar bar;
    private TextView iv;
    private TextView iv2;
    private TextView iv3;
    /**
     * The expected byte count, used only for the percentage and the size label; null or 0 keeps
     * the bar at 0 until a successful finish sets it to 100.
     */
    private Long size;
    private String name;

    public AsynCommonPostFile(Context ctx, ProgressBar bar, TextView iv, TextView iv2, TextView iv3, Long size,
                              String name, View view) {
        this.bar = bar;
        this.iv = iv;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.size = size;
        this.name = name;
    }

    @Override
    protected void onPreExecute() {
        iv.setText(name);
        iv2.setText(StringUtils.convertFileSize(0) + "/" + StringUtils.convertFileSize(size));
        iv3.setText("下载中");
        bar.setMax(100);
        bar.setProgress(0);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        try {
            HttpResponse response = BaseHttp.sendRequest2(new HttpGet(params[0]));
            HttpEntity entity = response.getEntity();
            if (response.getStatusLine().getStatusCode() != 200 || entity == null) {
                return false;
            }
            File dir = new File(ConfigProperties.DEFAULT_SAVE_PATH);
            // The result of mkdirs is not checked; if the folder cannot be made, the
            // FileOutputStream constructor throws and the task returns false.
            dir.mkdirs();
            InputStream in = entity.getContent();
            // A file of the same name already in the folder is overwritten.
            OutputStream out = new FileOutputStream(new File(dir, name));
            try {
                byte[] buf = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    // Publishes once per read, so a 1 MB body read in full 8192-byte chunks gives
                    // 128 updates.
                    publishProgress(done);
                }
            } finally {
                // Both streams are closed even when a write fails; the exception then still
                // reaches the outer catch.
                out.close();
                in.close();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Runs after success, failure and exception alike, releasing the client that
            // sendRequest2 used.
            BaseHttp.closeClient();
        }
    }

    @Override
    protected void onProgressUpdate(Long... values) {
        long done = values[0];
        // The null check comes before unboxing size, and the positive check avoids division by
        // zero.
        if (size != null && size > 0) {
            // The multiplication happens in long before dividing, so large files do not overflow:
            // 3,000,000 of 12,000,000 bytes gives 25.
            bar.setProgress((int) (done * 100 / size));
        }
        iv2.setText(StringUtils.convertFileSize(done) + "/" + StringUtils.convertFileSize(size));
    }

    @Override
    protected void onPostExecute(Boolean ok) {
        if (ok) {
            bar.setProgress(100);
            iv3.setText("下载完成");
        } else {
            iv3.setText("下载失败");
        }
    }
}
