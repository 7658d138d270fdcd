package request;

public interface Lifecycle {
}
