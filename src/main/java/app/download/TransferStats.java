package app.download;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;

import app.StringDecoder;

/**
 * @Description 测速结果数据
 */
public class TransferStats implements Serializable {
    public Float pingTime;
    public Float downloadSpeed;
    public Float uploadSpeed;
    public BigDecimal downloadBytes;
    public BigDecimal uploadBytes;

    public TransferStats() {
        pingTime = 0f;
        downloadSpeed = 0f;
        uploadSpeed = 0f;
        downloadBytes = new BigDecimal(0);
        uploadBytes = new BigDecimal(0);
    }

    public void setUploadBytes(BigDecimal uploadBytes) {
        this.uploadBytes = uploadBytes;
    }

    public final String formatSize(final double bytes) {
        final double k = bytes / 1024d;
        final double m = (k / 1024d);
        final double g = (m / 1024d);
        final double t = (g / 1024d);

        final DecimalFormat format = new DecimalFormat(StringDecoder.decode(""));

        if (t > 1) {
            return format.format(t).concat(" ");
        } else if (g > 1) {
            return format.format(g);
        } else if (m > 1) {
            return format.format(m).concat(StringDecoder.decode(""));
        } else if (k > 1) {
            return format.format(k).concat(StringDecoder.decode(""));
        }
        return format.format(bytes);
    }

    /**
     * @return the downloadSpeed
     */
    public Float getDownloadSpeed() {
        return downloadSpeed;
    }

    /**
     * @return the downloadBytes
     */
    public BigDecimal getDownloadBytes() {
        return downloadBytes;
    }

    /**
     * @return the formatted downloadBytes
     */
    public String getDownloadBytesText() {
        return formatSize(downloadBytes.doubleValue());
    }

    /**
     * @return the pingTime
     */
    public Float getPingTime() {
        return pingTime;
    }

    /**
     * @return the uploadSpeed
     */
    public Float getUploadSpeed() {
        return uploadSpeed;
    }

    /**
     * @return the uploadBytes
     */
    public BigDecimal getUploadBytes() {
        return uploadBytes;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + downloadSpeed +
                StringDecoder.decode("") + uploadSpeed +
                StringDecoder.decode("") + downloadBytes +
                StringDecoder.decode("") + uploadBytes +
                "}";
    }

    /**
     * 上传数据的大小字符串
     *
     * @return the formatted uploadBytes
     */
    public String getUploadBytesText() {
        return formatSize(uploadBytes.doubleValue());
    }

    public void setDownloadSpeed(Float downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    public void setDownloadBytes(BigDecimal downloadBytes) {
        this.downloadBytes = downloadBytes;
    }

    public void setPingTime(Float pingTime) {
        this.pingTime = pingTime;
    }

    public void setUploadSpeed(Float uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
    }
}
