package live;

public class LiveIntroData {
}
