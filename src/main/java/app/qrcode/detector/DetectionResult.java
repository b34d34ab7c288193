package app.qrcode.detector;

import com.ailiwean.core.zxing.core.ResultPoint;

import java.util.List;

public final class DetectionResult {


    private final I.b_2 bits;
    private final List<ResultPoint[]> points;

    public DetectionResult(I.b_2 bits, List<ResultPoint[]> points) {
        this.bits = bits;
        this.points = points;
    }

    public I.b_2 getBits() {
        return bits;
    }

    public List<ResultPoint[]> getPoints() {
        return points;
    }


}
