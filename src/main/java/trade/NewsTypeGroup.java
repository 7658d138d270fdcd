package trade;

public class NewsTypeGroup {
}
