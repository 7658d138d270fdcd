package wallet;

public class CreditItem {
}
