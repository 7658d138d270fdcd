package wallet;

public class UsedRecord {
}
