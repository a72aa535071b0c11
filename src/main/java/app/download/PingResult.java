package app.download;

public class PingResult {
    public float averageTime;
    public String host;
    public int size;
    public int count;
    public StringBuffer output;
    public boolean success;

    public PingResult(String host, int size, int count, StringBuffer output) {
        this.host = host;
        this.count = count;
        this.size = size;
        this.output = output;
    }

    public String getHost() {
        return this.host;
    }

    public int getSize() {
        return this.size;
    }

    public float getAverageTime() {
        return this.averageTime;
    }

    public int getCount() {
        return this.count;
    }

    public StringBuffer getOutput() {
        return this.output;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public void setAverageTime(Float averageTime) {
        this.averageTime = averageTime;
    }

    public void setAverageText(String text) {
    }

    public void setResult(boolean success) {
        this.success = success;
    }
}
