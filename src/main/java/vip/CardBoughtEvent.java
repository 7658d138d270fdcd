package vip;

public class CardBoughtEvent {
}
