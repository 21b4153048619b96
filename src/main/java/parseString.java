import java.util.Enumeration;
import java.util.Vector;

public class parseString
{
 
    // This method parses a long string into lines
    // based on spaces
    
    // It is useful when we have large amount of
    // of text to display in canvas, such as a paragraph
    // and it is not possible to display the whole text
    // with one drawString method call
    // Alos a complete text may not be shown with the
    // help of one command because the area in canvas
    // is not fixed.
    public static Vector parseString(String txt)
    {
      
    String space = " ";
    
	short next=0;

	int   bufferUnit          = 25;
	int   maxLines            = 124;
    int   capacityOfElement   = 255;
	int writeLine = 0;
	int readLine = 0;
    Vector words = new Vector();
    Vector lines = new Vector();
    String buffer[] = new String[maxLines+1];

    int j = 0;
	buffer[0] = "";
    for (j =0; j<maxLines+1; j++)
    	  buffer[j] = "";
   
   /**
    * The capacityOfElement variable
    * and the txt string length itself
    * determine the number of
    * spaces we search, so at most
    * capacityOfElement words are split off.
    */ 
    for (short i=0; i<capacityOfElement; i++)
    {
         // The cast to short holds only for indexes below 32768.
         next = (short) txt.indexOf(space);
         if(next < 0)
         {
        	words.addElement(txt.substring(0,txt.length()));
            break;
         }
         words.addElement(txt.substring(0,next));
         // The rest is trimmed, so repeated and trailing spaces are dropped.
         txt= txt.substring(next+1).trim();
    }
    
    Enumeration eV = words.elements();
     
    while(eV.hasMoreElements())
    {
       String element = (String) eV.nextElement();

       // A word joins the line while the sum stays under 25, and each word adds a trailing space.
       // For example, "Top Score: " (11) plus "1234" gives 15, so it becomes "Top Score: 1234 ".
       if((buffer[writeLine].length() + element.length()) < bufferUnit)
       {
    	   if (writeLine < maxLines)
    	   buffer[writeLine] += element + space;
       }
       else
       {
		   // A word that does not fit closes the line and starts the next one. At most maxLines
		   // lines are filled.
		   if (writeLine < maxLines) 
		   {
			  lines.addElement(buffer[writeLine]);	
			  writeLine++;
			  buffer[writeLine] += element + space;
		   }
       }
   
    }
   
    // Adds the last, partly filled line.
    if (writeLine < maxLines)
        lines.addElement(buffer[writeLine]);

    return lines;
    }    
    
}
