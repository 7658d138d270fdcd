package events;

/**
 * Posted when the voucher guide was closed.
 */
public class VoucherGuideDismissedEvent {
}
