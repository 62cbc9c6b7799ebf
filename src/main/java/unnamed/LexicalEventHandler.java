package unnamed;

/**
 SAX2 extension handler for lexical events.
 */
public interface LexicalEventHandler {

  /**
   Is called When a CDATA block is started.

   @throws XmlParseException
   */
  void startCDATA() throws XmlParseException;

  /**
   Is called When a CDATA block is ended.

   @throws XmlParseException
   */
  void endCDATA() throws XmlParseException;

  /**
   Passes comment.
   May be called outside of document element without any notification.

   @param ch Char array
   @param start Array start
   @param length Comment length
   @throws XmlParseException
   */
  void comment(char[] ch, int start, int length)
      throws XmlParseException;
}
