package candle.kmc;

import candle.kcf.retriever.AttributeData;
import candle.kmc.generated.MCQueueAlias_Base;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * Shows the queue alias list of the library in a window: an alias under the first queue manager of
 * stubs/objects.txt, or, with the argument "prototype", a prototype with no parent.
 */
public class QueueAliasExample
{

    public static void main(String[] args) {
	boolean prototype = args.length > 0 && "prototype".equals(args[0]);
	AttributeData data = new AttributeData(prototype ? null : "1000000000000001");
	data.setConfigurationProperty(6098, "APP.BACKOUT");
	data.setConfigurationProperty(6911, "1");
	data.setConfigurationProperty(6910, "530");
	MCQueueAlias_Base list = new MCQueueAlias_Base(false, prototype);
	list.setAttributeData(data);
	JFrame frame = new JFrame("Queue alias");
	frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	frame.getContentPane().add(new JScrollPane(list));
	frame.pack();
	frame.setVisible(true);
    }

}
