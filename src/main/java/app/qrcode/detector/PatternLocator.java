/*
 * Searches a binarized image for vertical stretches of rows whose runs match fixed bar-width
 * ratios, and reports their corners. detect takes the black matrix and asks findPatternCandidates
 * for results, retrying once on a copy rotated 180 degrees when nothing turns up. Each candidate
 * comes from findFinderPatterns, which runs scanPatternCorners with TOP_PATTERN and then with
 * SIDE_PATTERN, starting from the first band's top-right corner. scanPatternCorners keeps rows
 * where findRunBounds finds a run sequence that patternVariance scores below RATIO_TOLERANCE, and
 * it keeps bands at least MIN_SIZE rows tall. All state is local to each call.
 */
package app.qrcode.detector;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.ResultPoint;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class PatternLocator {

    /**
     * Relative run widths along a row, alternating set and unset pixels and starting with set;
     * only proportions count, since patternVariance scales them to the measured total.
     */
    private static final int[] TOP_PATTERN = {8, 1, 1, 1, 1, 1, 1, 3};
    private static final int[] SIDE_PATTERN = {7, 1, 1, 3, 1, 1, 1, 2, 1};
    /**
     * Corner i of the top scan goes to slot ALIGN_X_PATTERN[i] and of the side scan to
     * ALIGN_Y_PATTERN[i], so the two scans fill slots 0 to 7 without overlap.
     */
    private static final int[] ALIGN_X_PATTERN = {0, 4, 1, 5};
    private static final int[] ALIGN_Y_PATTERN = {6, 2, 7, 3};

    private static final float RATIO_TOLERANCE = 0.42f;
    /**
     * Cap on any single run's deviation, as a fraction of the unit bar width.
     */
    private static final float RATIO_MAX = 0.8f;
    private static final int MIN_RUN = 3;
    /**
     * Serves as the row stride while hunting a first match, as the bound on run-end drift between
     * accepted rows, and as the gap added below the lowest band before rescanning.
     */
    private static final int SCAN_STEP = 5;
    private static final int MIN_SIZE = 10;
    private static final int STATE_RUN = 5;
    /**
     * Up to 26 consecutive unmatched rows are tolerated below a band; the 27th ends it.
     */
    private static final int MAX_SKIP = 25;

    private PatternLocator() {
    }

    private static void placePoints(ResultPoint[] locations, ResultPoint[] patterns, int[] sequence) {
        for (int i = 0; i < sequence.length; i++) {
            locations[sequence[i]] = patterns[i];
        }
    }

    public static DetectionResult detect(BinaryBitmap image, Map<DecodeHintType, ?> hints, boolean isPure) throws NotFoundException {
        BitMatrix matrix = image.getBlackMatrix();
        List<ResultPoint[]> patterns = findPatternCandidates(isPure, matrix);
        if (patterns.isEmpty()) {
            // nothing found: retry on a rotated copy of the matrix
            matrix = matrix.clone();
            // rotate180 works in place, and the clone keeps the first matrix unchanged.
            matrix.rotate180();
            patterns = findPatternCandidates(isPure, matrix);
        }

        // After the retry, the coordinates refer to the rotated copy, which is why the matrix
        // travels with them.
        return new DetectionResult(matrix, patterns);
    }

    /**
     * In non-pure mode, returns after the first result. In pure mode, chains each search from the
     * last result's top-right corner until one comes up empty. It then jumps below everything
     * found and restarts at column 0, stopping when a search right after a jump finds nothing.
     */
    private static List<ResultPoint[]> findPatternCandidates(boolean isPure, BitMatrix matrix) {
        List<ResultPoint[]> result = new ArrayList<>();
        boolean foundFlag = false;
        int startCol = 0;
        int row = 0;
        while (row < matrix.getHeight()) {
            ResultPoint[] locations = findFinderPatterns(matrix, row, startCol);
            // A scan sets all four of its corners or none, so slot 0 null means the top scan
            // failed and slot 3 null means the side scan failed.
            if (locations[0] == null && locations[3] == null) {
                if (!foundFlag) {
                    break;
                }
                // continue scanning below the lowest pattern found so far
                for (ResultPoint[] pattern : result) {
                    if (pattern[1] != null) {
                        row = (int) Math.max(row, pattern[1].getY());
                    }
                    if (pattern[3] != null) {
                        row = Math.max(row, (int) pattern[3].getY());
                    }
                }
                row += SCAN_STEP;
                foundFlag = false;
                startCol = 0;
                continue;
            }
            result.add(locations);
            foundFlag = true;
            if (!isPure) {
                break;
            }
            // Slot 2 is the side scan's top-right corner; when that scan failed, the top scan must
            // have succeeded, so slot 4, its top-right corner, is set.
            if (locations[2] != null) {
                startCol = (int) locations[2].getX();
                row = (int) locations[2].getY();
            } else {
                startCol = (int) locations[4].getX();
                row = (int) locations[4].getY();
            }
        }
        return result;
    }

    /**
     * Slides a window of base.length alternating runs along row end, from near column start up to
     * column step. Returns the first and last column of the first window matching base, or null.
     * cross is caller-owned scratch that is cleared here.
     */
    private static int[] findRunBounds(BitMatrix matrix, int start, int end, int step, boolean direction, int[] base, int[] cross) {
        Arrays.fill(cross, 0, cross.length, 0);
        int current = start;
        int skipped = 0;

        // step back over at most MIN_RUN set pixels
        while (matrix.get(current, end) && current > 0 && skipped++ < MIN_RUN) {
            current--;
        }

        boolean currentState = direction;
        int counterPosition = 0;
        int patternStart = current;

        int i = current;
        for (; i < step; i++) {
            // With direction false, counter 0 gathers set pixels, the next counter unset pixels,
            // and so on.
            if (matrix.get(i, end) ^ currentState) {
                cross[counterPosition]++;
            } else {
                if (counterPosition == base.length - 1) {
                    float pv = patternVariance(cross, base, RATIO_MAX);
                    if (pv < RATIO_TOLERANCE) {
                        return new int[]{patternStart, i};
                    }

                    // On a mismatch, the window drops its first two runs, which keeps counter 0 on
                    // the same colour, and patternStart moves past their pixels.
                    patternStart += cross[0] + cross[1];
                    System.arraycopy(cross, 2, cross, 0, counterPosition - 1);
                    cross[counterPosition - 1] = 0;
                    cross[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }

                cross[counterPosition] = 1;
                currentState = !currentState;
            }
        }

        // Tests a final window that reaches the row's last column, whose last run never saw a
        // closing transition.
        if (counterPosition == base.length - 1) {
            float pv = patternVariance(cross, base, RATIO_MAX);
            if (pv < RATIO_TOLERANCE) {
                return new int[]{patternStart, i - 1};
            }
        }
        return null;
    }

    /**
     * Returns the top-left, top-right, bottom-left and bottom-right corners of the matching band,
     * or four nulls. From row startI it tests every SCAN_STEP-th row, then walks up row by row to
     * the topmost match, possibly above startI.
     */
    private static ResultPoint[] scanPatternCorners(BitMatrix matrix, int maxI, int maxJ, int startI, int startJ, int[] pattern) {
        int i = startI;
        int[] location = null;
        int counters[] = new int[pattern.length];
        boolean isFound = false;

        // Find top edge
        while (i < maxI) {
            location = findRunBounds(matrix, startJ, i, maxJ, false, pattern, counters);
            if (location != null) {
                while (i > 0) {
                    i--;
                    int[] newLocation = findRunBounds(matrix, startJ, i, maxJ, false, pattern, counters);
                    if (newLocation != null) {
                        location = newLocation;
                    } else {
                        i++;
                        break;
                    }
                }
                isFound = true;
                break;
            }
            i += SCAN_STEP;
        }

        ResultPoint[] patterns = new ResultPoint[4];
        int stopRow = i + 1;

        if (isFound) {
            int skippedCount = 0;
            patterns[0] = new ResultPoint(location[0], i);
            patterns[1] = new ResultPoint(location[1], i);

            // Find bottom edge
            int[] prev = location;
            for (; stopRow < maxI; stopRow++) {
                // Each lower row is searched from the previous accepted start column, and it
                // counts only if both ends moved by less than SCAN_STEP.
                location = findRunBounds(matrix, prev[0], stopRow, maxJ, false, pattern, counters);
                if (location != null && Math.abs(prev[0] - location[0]) < SCAN_STEP && Math.abs(prev[1] - location[1]) < SCAN_STEP) {
                    prev = location;
                    skippedCount = 0;
                } else if (skippedCount > MAX_SKIP) {
                    break;
                } else {
                    skippedCount++;
                }
            }
            // Leaves stopRow on the last accepted row: after an accept on row 100, misses on 101
            // to 126 raise skippedCount to 26, the miss on 127 breaks, and 127 minus 27 gives 100.
            stopRow -= skippedCount + 1;
            patterns[2] = new ResultPoint(prev[0], stopRow);
            patterns[3] = new ResultPoint(prev[1], stopRow);
        }

        // A top row with no accepted row below gives stopRow equal to i and is dropped, as is the
        // not-found case, where stopRow is i + 1.
        if (stopRow - i < MIN_SIZE) {
            Arrays.fill(patterns, null);
        }
        return patterns;
    }

    private static ResultPoint[] findFinderPatterns(BitMatrix matrix, int startI, int startJ) {
        int maxI = matrix.getHeight();
        int maxJ = matrix.getWidth();

        ResultPoint[] result = new ResultPoint[8];

        ResultPoint[] topPts = scanPatternCorners(matrix, maxI, maxJ, startI, startJ, TOP_PATTERN);
        placePoints(result, topPts, ALIGN_X_PATTERN);

        // The side scan starts at the top scan's top-right corner if there is one, otherwise at
        // the caller's row and column.
        if (result[4] != null) {
            startJ = (int) result[4].getX();
            startI = (int) result[4].getY();
        }

        ResultPoint[] sidePts = scanPatternCorners(matrix, maxI, maxJ, startI, startJ, SIDE_PATTERN);
        placePoints(result, sidePts, ALIGN_Y_PATTERN);

        return result;
    }

    /**
     * Scales pattern to the measured total and sums the absolute deviations. For TOP_PATTERN,
     * which sums to 17, counters {16,2,2,2,2,2,2,7} total 35, so the unit is about 2.06. Every
     * deviation stays under the cap of about 1.65, and the result is about 1.65 divided by 35, or
     * 0.047. Fewer than 17 pixels in total returns infinity.
     */
    private static float patternVariance(int[] counter, int[] pattern, float maxIndividual) {
        int numStates = counter.length;
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < numStates; i++) {
            total += counter[i];
            patternLength += pattern[i];
        }
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        float unitBarWidth = (float) total / patternLength;
        maxIndividual *= unitBarWidth;

        float totalVariance = 0.0f;
        for (int x = 0; x < numStates; x++) {
            int counterIndex = counter[x];
            float scaledPattern = pattern[x] * unitBarWidth;
            float var = counterIndex > scaledPattern ? counterIndex - scaledPattern : scaledPattern - counterIndex;
            if (var > maxIndividual) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += var;
        }
        return totalVariance / total;
    }

}
