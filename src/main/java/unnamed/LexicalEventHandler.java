package unnamed;

import org.xml.sax.SAXException;

/**
 SAX2 extension handler for lexical events.
 */
public interface LexicalEventHandler {

  /**
   Is called When a CDATA block is started.

   @throws SAXException
   */
  void startCDATA() throws SAXException;

  /**
   Is called When a CDATA block is ended.

   @throws SAXException
   */
  void endCDATA() throws SAXException;

  /**
   Passes comment.
   May be called outside of document element without any notification.

   @param ch Char array
   @param start Array start
   @param length Comment length
   @throws SAXException
   */
  void comment(char[] ch, int start, int length)
      throws SAXException;
}
