/*
 * Immutable result container filled from a ResultBuilder. Each builder field is cast to its
 * declared type, but the two item lists are cast raw, so their element types go unchecked.
 */
package app.data;

public final class ResultHolder {

  public final FooterInclude header;
  public final ResultBody body;
  public final CodeBaseBinding<ResultItem> firstItems;
  public final CodeBaseBinding<ActionHandler> secondItems;
  public final ResultFooter footer;

  public ResultHolder(ResultBuilder builder) {
    header = (FooterInclude) builder.header;
    body = (ResultBody) builder.body;
    firstItems = (CodeBaseBinding) builder.firstItems;
    secondItems = (CodeBaseBinding) builder.secondItems;
    footer = (ResultFooter) builder.footer;
  }
}
