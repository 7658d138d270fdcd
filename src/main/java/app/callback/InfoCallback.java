package app.callback;

public interface InfoCallback {
}
