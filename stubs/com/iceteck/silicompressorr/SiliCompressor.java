// Stand-in for SiliCompressor (com.iceteck.silicompressorr): there is no video codec here to
// re-encode with, so compressVideo copies the video unchanged into the destination folder and returns
// the copy's path (null when it cannot be copied).
package com.iceteck.silicompressorr;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;

public class SiliCompressor {
    private SiliCompressor() {
    }

    public static SiliCompressor with(Context context) {
        return new SiliCompressor();
    }

    public String compressVideo(String videoFilePath, String destinationDir) throws URISyntaxException {
        File source = new File(videoFilePath);
        File target = new File(destinationDir, source.getName());
        // When the video already lies in the destination folder, its own path comes back and
        // nothing is written. The library writes a new compressed file.
        if (target.getAbsolutePath().equals(source.getAbsolutePath())) {
            return target.getPath();
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return target.getPath();
        } catch (IOException e) {
            return null;
        }
    }
}
