package banner;

public class BannerInfo {
}
