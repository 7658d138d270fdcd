package payment;

public class PayMethodApproveEvent {
}
