package live;

public class RecommendedVariety {
}
