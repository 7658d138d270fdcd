package request;

/**
 * A request travelling over the push connection (the transport classes pass it along).
 */
public class RequestInfo {
}
