package app.datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Dimension;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import com.google.zxing.qrcode.encoder.ByteMatrix;

import com.google.zxing.common.BitMatrix;

import java.util.Map;

/**
 * This object renders a Data Matrix code as a {@link BitMatrix}.
 *
 */
public final class DataMatrixWriter implements Writer {

  /**
   * Encode the given String {@code contents} as a Data Matrix Code
   *
   * @return {@link BitMatrix} representing a matrix of bits
   */
  @Override
  public BitMatrix encode(String contents,
                                    BarcodeFormat format,
                                    int width, int height)  {
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents,
                                    BarcodeFormat format,
                                    int width,
                                    int height,
                                    Map<EncodeHintType,?> hints) {

    // Empty contents are rejected first. Null contents throw a NullPointerException here.
    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (format != BarcodeFormat.DATA_MATRIX) {
      throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
    }

    // Zero is allowed. scaleMatrix then returns the symbol at one pixel per module.
    if (width < 0 || height < 0) {
      throw new IllegalArgumentException(
          "Requested dimensions can't be negative: " + width + 'x' + height);
    }

    // Try to get force shape & min / max size
    SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
    Dimension minSize = null;
    Dimension maxSize = null;
    if (hints != null) {
      // Hint values are cast, so a value of the wrong type throws ClassCastException.
      SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
      if (requestedShape != null) {
        shape = requestedShape;
      }
      Dimension requestedMinSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
      if (requestedMinSize != null) {
        minSize = requestedMinSize;
      }
      Dimension requestedMaxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
      if (requestedMaxSize != null) {
        maxSize = requestedMaxSize;
      }
    }

    //1. step: Data encodation
    String encoded = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize);

    // The symbol is chosen from the encoded length, within the shape and size limits. Data
    // placement and borders below both follow its dimensions.
    SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(), shape, minSize, maxSize, true);

    //2. step: ECC generation
    String codewords = ErrorCorrection.encodeECC200(encoded, symbolInfo);

    //3. step: Module placement in Matrix
    DefaultPlacement placement =
        new DefaultPlacement(codewords, symbolInfo.getSymbolDataWidth(), symbolInfo.getSymbolDataHeight());
    // Data bits must be placed before placeModules reads them back through e().
    placement.place();

    //4. step: low-level encoding
    return placeModules(placement, symbolInfo, width, height);
  }

  private static BitMatrix scaleMatrix(ByteMatrix input, int outputWidth, int outputHeight) {
    int matrixWidth = input.getWidth();
    int matrixHeight = input.getHeight();
    int outputX = matrixWidth;
    int outputY = matrixHeight;
    int maxX = Math.max(outputWidth, outputX);
    int maxY = Math.max(outputHeight, outputY);
    // Example: a 12x12 matrix drawn into 100x50 gives scale min(8, 4) = 4, left padding (100 - 48)
    // / 2 = 26 and top padding (50 - 48) / 2 = 1.
    int scale = Math.min(maxX / outputX, maxY / outputY);
    int leftPadding = (maxX - (outputX * scale)) / 2;
    int topPadding = (maxY - (outputY * scale)) / 2;
    BitMatrix output;

    // If either requested side is smaller than the matrix, scale is already 1. The output then
    // falls back to the matrix size with no padding.
    if (outputHeight >= matrixHeight && outputWidth >= matrixWidth) {
      output = new BitMatrix(outputWidth, outputHeight);
    } else {
      // don't scale the matrix at all
      output = new BitMatrix(matrixWidth, matrixHeight);
      topPadding = 0;
      leftPadding = 0;
    }
    output.clear();
    for (int row = 0, outRow = topPadding; row < matrixHeight; row++, outRow += scale) {
      for (int col = 0, outCol = leftPadding; col < matrixWidth; col++, outCol += scale) {
        if (input.get(col,row) == 1) {
          output.setRegion(outCol, outRow, scale, scale);
        }
      }
    }
    return output;
  }

  private static BitMatrix placeModules(DefaultPlacement placement, SymbolInfo symbolInfo, int width, int height) {
    int symbolWidth   = symbolInfo.getSymbolDataWidth();
    int symbolHeight  = symbolInfo.getSymbolDataHeight();
    // The loops write one extra column on each side of every matrixWidth data columns, and one extra row
    // above and below every matrixHeight data rows. Example: 8 data columns with matrixWidth = 8 need 10 columns.
    ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());
    int matrixY = 0;
    for (int symbolY = 0; symbolY < symbolHeight; symbolY++) {
      // Fill the top edge with alternate 0 / 1
      int matrixX;
      // Each region starts with a top row of alternating modules, dark at even x.
      if ((symbolY % symbolInfo.matrixHeight) == 0) {
        matrixX = 0;
        for (int symbolX = 0; symbolX < symbolInfo.getSymbolWidth(); symbolX++) {
          matrix.set(matrixX, matrixY, (symbolX % 2) == 0);
          matrixX++;
        }
        matrixY++;
      }
      matrixX = 0;
      for (int symbolX = 0; symbolX < symbolWidth; symbolX++) {
        // Fill the left edge with full 1
        if ((symbolX % symbolInfo.matrixWidth) == 0) {
          matrix.set(matrixX, matrixY, true);
          matrixX++;
        }
        matrix.set(matrixX, matrixY, placement.getBit(symbolX, symbolY));
        matrixX++;
        // Fill the right edge with alternate 0 / 1
        if ((symbolX % symbolInfo.matrixWidth) == symbolInfo.matrixWidth - 1) {
          matrix.set(matrixX, matrixY, (symbolY % 2) == 0);
          matrixX++;
        }
      }
      matrixY++;
      // Fill the bottom edge with full 1
      if ((symbolY % symbolInfo.matrixHeight) == symbolInfo.matrixHeight - 1) {
        matrixX = 0;
        for (int symbolX = 0; symbolX < symbolInfo.getSymbolWidth(); symbolX++) {
          matrix.set(matrixX, matrixY, true);
          matrixX++;
        }
        matrixY++;
      }
    }
    return scaleMatrix(matrix, width, height);
  }

}
