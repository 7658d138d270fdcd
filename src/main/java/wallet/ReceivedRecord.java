package wallet;

public class ReceivedRecord {
}
