package request;

public class RequestInfo {
}
