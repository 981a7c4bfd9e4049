/*
 * Queues many PDF files in a Swing window, asks for the password of each encrypted one, and then
 * extracts images, text or embedded TrueType fonts from every queued file into one chosen folder.
 * A CardLayout switches between three cards: the file list, the extraction options, and a finished
 * card whose underlined label opens the output folder. Adding and extracting both run on worker
 * threads that read and write shared fields directly. The table and list hold the queue,
 * stop_table and stop end the loops, document holds the PDF now open, and imageNumber numbers
 * every saved image and font file. The parent Image_Frame supplies the title, the demo flag,
 * logging and browser links; in demo mode text output covers alternate pages, saved images get an
 * overlay, and font extraction is disabled.
 */
import java.awt.AlphaComposite;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Desktop;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.font.TextAttribute;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;

import org.apache.pdfbox.contentstream.PDFStreamEngine;
import org.apache.pdfbox.contentstream.operator.Operator;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.io.IOUtils;
import org.apache.pdfbox.io.MemoryUsageSetting;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.common.PDStream;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.font.PDCIDFont;
import org.apache.pdfbox.pdmodel.font.PDCIDFontType2;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDFontDescriptor;
import org.apache.pdfbox.pdmodel.font.PDTrueTypeFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.graphics.PDXObject;
import org.apache.pdfbox.pdmodel.graphics.form.PDFormXObject;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.text.PDFTextStripper;

/**
 * The frame is built by the constructor alone; every control's behaviour lives in the anonymous
 * listeners added there, plus the add, check and extract methods and the two inner classes below.
 */
public class MultipleFileImage extends JFrame {

	private JPanel ContentPane;
	private JTable table;

	/**
	 * Parent frame, cast from the constructor's JFrame argument, so the parent must be an
	 * Image_Frame; the title, demo flag, URLs, logger and openBrowser are all read through it.
	 */
	Image_Frame mf;
	/**
	 * Set by passwordDialog when the user cancels or gives up on a file; the add loops read it
	 * right after the dialog returns and clear it before the next file.
	 */
	boolean cancelpsw = false;
	/**
	 * Password taken from the latest dialog, stored into the Password column of the row being
	 * added.
	 */
	String psw = null;
	boolean valipassword = true;
	/**
	 * Out-value of isProtected: true when loading failed for a reason other than a wrong password,
	 * which the add loops report as a corrupt or non-PDF file.
	 */
	boolean pdfvalidationflag = false;
	/**
	 * Document opened by isProtected only to test whether the file loads without a password; it is
	 * closed in that method's finally block.
	 */
	PDDocument passdocuDocument = null;
	/**
	 * Document opened by passwordDialog only to check a typed password, then closed at once.
	 */
	PDDocument documentPass = null;
	JProgressBar progressBar;
	/**
	 * Password field of the most recent passwordDialog; each call, retries included, replaces it,
	 * so the caller reads the field of the last dialog shown.
	 */
	JPasswordField pass;
	/**
	 * Set by the Stop_1 button to end the running add loop before its next file; each add thread
	 * clears it before it starts.
	 */
	boolean stop_table;
	/**
	 * Counts presses of the add-files button; selectpdf branches on 1 versus more than 1, and both
	 * branches add a path only when list does not hold it yet.
	 */
	int clicked = 0;
	/**
	 * Counts presses of the add-folder button, used by getFolder the same way clicked is used by
	 * selectpdf.
	 */
	int folderclick = 0;
	/**
	 * Placeholder shown in the Password column for files that opened without a password;
	 * extraction reruns isProtected and loads those files without any password, so this text is
	 * never used to open a file.
	 */
	String nopsw = "------";

	JButton Stop_1;

	/**
	 * Absolute paths already in the table, kept in step with column 0 so that duplicates can be
	 * refused; Remove and Remove All update both together.
	 */
	ArrayList<String> list = new ArrayList<String>();
	JButton btnNext;
	JButton btnRemoveAll;
	JButton Remove;

	JButton btnFolder;
	/**
	 * Set by btnStop and by the cancel buttons; extractImages checks it before each PDF.
	 */
	boolean stop;

	private JPanel cardpanel;
	private JPanel panel_1;
	private JPanel panel_2;
	private JTextField Savepath_textField;
	private JButton btnPathToSave;
	private JButton btnUnlockPdf;
	private JButton btnNewButton;
	private JButton helpbtn;
	private JButton btnBack_1;
	JCheckBox pdfOptioncheckBox;

	private JPanel panel_3;
	private JLabel lblNewLabel_1;

	private JLabel L1;
	private JButton btnOk;
	private JPanel panel_4;
	/**
	 * PDF currently open during extraction, shared by TextExtractor, ExtractEmbeddedFonts and
	 * SaveImagesInPdf, each of which loads and closes it once per table row.
	 */
	PDDocument document = null;
	private JProgressBar progressBar_1;
	private JButton btnStop;

	JButton btnback;

	JButton addpdfs;

	private JButton btnCancel;
	private JButton btnCancel_1;
	private JButton btnNewButton_1;
	private boolean closed = false;
	private boolean warnMissingClose = true;
	/**
	 * Running number appended to every saved image and font file name; it starts at 1 and nothing
	 * in this class resets it, so numbers keep rising across PDFs and across runs in one window.
	 */
	int imageNumber = 1;
	public JRadioButton rdbtnPNG1;
	public JRadioButton rdbtnJPEG1;
	public JRadioButton rdbtnBMP1;
	public JRadioButton rdbtnGIF1;
	/**
	 * Groups the four image format buttons so that selecting one clears the others.
	 */
	private final ButtonGroup buttonGroup = new ButtonGroup();
	public JLabel lblNewLabel_2;
	public JLabel lblNewLabel_3;
	JRadioButton rdbtnImage;
	JRadioButton rdbtnTextExtractor;
	JRadioButton rdbtnFontExtractor;
	/**
	 * Groups the three extraction mode buttons: image, text and font.
	 */
	private final ButtonGroup buttonGroup_1 = new ButtonGroup();
	/**
	 * Copy of mf.demo made in the constructor, handed on to the new Image_Frame that the Back and
	 * OK buttons open.
	 */
	boolean demoversion=true;
	/**
	 * Create the frame.
	 */
	public MultipleFileImage(JFrame parent, boolean modal) {

		// Every title, link and demo check below reads through mf, so this cast must succeed
		// before anything else runs.
		mf = (Image_Frame) parent;
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(MultipleFileImage.class.getResource("/logo(128x128).png"))); 
		// Closing the window always goes through this yes/no prompt, because the default close
		// operation is set to do nothing further down.
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent arg0) {
				int result = JOptionPane.showConfirmDialog(MultipleFileImage.this,
						"Do you want to close the application?", mf.Title, JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, new ImageIcon(Image_Frame.class.getResource("/about-icon-2.png")));
				if (result == JOptionPane.YES_OPTION) {
					// In demo mode the product page opens in the browser first, then the process
					// exits.
					if(mf.demo) {
						mf.openBrowser(mf.ProductUrl);	
					}
					System.exit(0);
				}
			}
		});
		// The title shows the parent's edition label, and demoversion keeps the mode for the
		// frames opened later from this one.
		if(mf.demo) {
			String center = mf.Title + " V19.0" + "("+ mf.demoversion+")";
			setTitle(center);
			demoversion=true;
		}else {
			String center = mf.Title + " V19.0" + "("+ mf.Fullversion+")";
			setTitle(center);
			demoversion=false;
		}
		
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		setResizable(false);
		// Absolute layout: the top bar image fills the first 74 pixels and the card panel sits
		// from y = 75 down, with the help, info and cart buttons drawn over the top bar.
		setBounds(100, 100, 566, 479);
		ContentPane = new JPanel();
		ContentPane.setBackground(Color.WHITE);
		ContentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(ContentPane);
		ContentPane.setLayout(null);

		cardpanel = new JPanel();
		cardpanel.setBounds(0, 75, 571, 383);
		ContentPane.add(cardpanel);
		// The cards are registered as panel_1, panel_2 and panel_3; every card.show call below
		// must use exactly these names.
		cardpanel.setLayout(new CardLayout(0, 0));

		panel_1 = new JPanel();
		panel_1.setBackground(Color.WHITE);
		cardpanel.add(panel_1, "panel_1");
		panel_1.setLayout(null);

		Stop_1 = new JButton("");
		// Buttons here draw only their icon, with rollover, borders and focus turned off, so hover
		// is shown by swapping to the -hvr image on enter and back to the plain one on exit.
		Stop_1.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {
				Stop_1.setIcon(new ImageIcon(Image_Frame.class.getResource("/stop-hvr-btn.png")));
			}

			@Override
			public void mouseExited(MouseEvent e) {
				Stop_1.setIcon(new ImageIcon(Image_Frame.class.getResource("/stop-btn.png")));
			}
		});
		Stop_1.setIcon(new ImageIcon(Image_Frame.class.getResource("/stop-btn.png")));
		Stop_1.setRolloverEnabled(false);
		Stop_1.setRequestFocusEnabled(false);
		Stop_1.setOpaque(false);
		Stop_1.setFocusable(false);
		Stop_1.setFocusTraversalKeysEnabled(false);
		Stop_1.setFocusPainted(false);
		Stop_1.setDefaultCapable(false);
		Stop_1.setContentAreaFilled(false);
		Stop_1.setBorderPainted(false);

		// Stop_1 is shown only while an add thread runs and hidden again when it ends.
		Stop_1.setVisible(false);

		Stop_1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				int result = JOptionPane.showConfirmDialog(MultipleFileImage.this,
						"Do you want to Stop the Processing?", mf.Title, JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE,
						new ImageIcon(MultipleFileImage.class.getResource("/about-icon-2.png")));

				// Only the flag is set; the add loop finishes the file it is on, including any
				// password dialog, and stops before the next one.
				if (result == JOptionPane.YES_OPTION) {
					stop_table = true;
				}

			}
		});
		Stop_1.setBounds(442, 276, 96, 34);

		panel_1.add(Stop_1);

		// Progress of an add; its maximum is the file count of the current selection or folder
		// level.
		progressBar = new JProgressBar();
		progressBar.setBackground(Color.WHITE);
		progressBar.setBounds(20, 280, 412, 23);
		progressBar.setVisible(false);
		panel_1.add(progressBar);

		btnRemoveAll = new JButton("");
		btnRemoveAll.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {
				btnRemoveAll.setIcon(new ImageIcon(Image_Frame.class.getResource("/remove-all-hvr-btn.png")));
			}

			@Override
			public void mouseExited(MouseEvent e) {
				btnRemoveAll.setIcon(new ImageIcon(Image_Frame.class.getResource("/remove-all-btn.png")));
			}
		});
		btnRemoveAll.setIcon(new ImageIcon(Image_Frame.class.getResource("/remove-all-btn.png")));
		btnRemoveAll.setRequestFocusEnabled(false);
		btnRemoveAll.setOpaque(false);
		btnRemoveAll.setRolloverEnabled(false);
		btnRemoveAll.setFocusable(false);
		btnRemoveAll.setFocusTraversalKeysEnabled(false);
		btnRemoveAll.setFocusPainted(false);
		btnRemoveAll.setDefaultCapable(false);
		btnRemoveAll.setContentAreaFilled(false);
		btnRemoveAll.setBorderPainted(false);

		btnRemoveAll.setBounds(419, 19, 137, 34);
		panel_1.add(btnRemoveAll);

		Remove = new JButton("");
		Remove.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {
				Remove.setIcon(new ImageIcon(Image_Frame.class.getResource("/remove-hvr-btn.png")));
			}

			@Override
			public void mouseExited(MouseEvent e) {
				Remove.setIcon(new ImageIcon(Image_Frame.class.getResource("/remove-btn.png")));
			}
		});
		Remove.setIcon(new ImageIcon(Image_Frame.class.getResource("/remove-btn.png")));
		Remove.setRolloverEnabled(false);
		Remove.setRequestFocusEnabled(false);
		Remove.setOpaque(false);
		Remove.setFocusable(false);
		Remove.setFocusTraversalKeysEnabled(false);
		Remove.setFocusPainted(false);
		Remove.setDefaultCapable(false);
		Remove.setContentAreaFilled(false);
		Remove.setBorderPainted(false);

		Remove.setBounds(282, 19, 131, 34);
		panel_1.add(Remove);

		btnFolder = new JButton("");
		btnFolder.setRolloverEnabled(false);
		btnFolder.setRequestFocusEnabled(false);
		btnFolder.setOpaque(false);
		btnFolder.setFocusable(false);
		btnFolder.setFocusTraversalKeysEnabled(false);
		btnFolder.setFocusPainted(false);
		btnFolder.setDefaultCapable(false);
		btnFolder.setContentAreaFilled(false);
		btnFolder.setBorderPainted(false);
		btnFolder.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {
				
				btnFolder.setIcon(new ImageIcon(Image_Frame.class.getResource("/add-folder-hvr-btn.png")));
			}

			@Override
			public void mouseExited(MouseEvent e) {
			
				btnFolder.setIcon(new ImageIcon(Image_Frame.class.getResource("/add-folder-btn.png")));
			}
			
		});
		btnFolder.setIcon(new ImageIcon(Image_Frame.class.getResource("/add-folder-btn.png")));
		// Scans one chosen folder, subfolders included, on a worker thread off the event thread,
		// so the file loads and dialogs of the scan do not block the frame's own event handling.
		btnFolder.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// Counted before the chooser opens, so a cancelled chooser still raises the count.
				folderclick++;

				JFileChooser fc = new JFileChooser();
				// Multi-selection is enabled, but only getSelectedFile is read below, so one
				// folder is scanned per press.
				fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
				fc.setMultiSelectionEnabled(true);
				int returnVal = fc.showOpenDialog(MultipleFileImage.this);
				if (returnVal == JFileChooser.APPROVE_OPTION) {

					Thread t = new Thread(new Runnable() {
						public void run() {
							try {
								// A new add starts afresh after an earlier Stop.
								stop_table = false;
								// Every control that changes the queue or leaves the card is
								// disabled while the scan runs, so the table and list are changed
								// from this thread only.
								btnNext.setEnabled(false);
								Remove.setEnabled(false);
								btnRemoveAll.setEnabled(false);
								btnFolder.setEnabled(false);
								btnback.setEnabled(false);
								addpdfs.setEnabled(false);
								progressBar.setVisible(true);
								Stop_1.setVisible(true);
								File files = fc.getSelectedFile();
								try {
									// Exceptions from the scan are logged here, and the controls
									// are re-enabled just below in either case.
									getFolder(files);
								} catch (IOException e) {
									Image_Frame.logger.severe( e.getMessage());
								} catch (Exception e) {
									Image_Frame.logger.severe(e.getMessage());
								}
								btnNext.setEnabled(true);
								Remove.setEnabled(true);
								btnRemoveAll.setEnabled(true);
								btnback.setEnabled(true);
								btnFolder.setEnabled(true);
								btnback.setEnabled(true);
								addpdfs.setEnabled(true);
							} catch (Exception e) {
								Image_Frame.logger.severe(e.getMessage());

							}
							// The bar is hidden and reset whether or not the scan threw.
							progressBar.setVisible(false);
							Stop_1.setVisible(false);
							progressBar.setValue(0);
						}
					});
					t.setName("add folder");
					t.start();
				} else {
					// On a cancelled chooser the frame is only shown again and nothing changes.
					setVisible(true);
				}

			}

		});
		btnFolder.setBounds(146, 19, 131, 33);
		panel_1.add(btnFolder);

		addpdfs = new JButton("");
		addpdfs.setRolloverEnabled(false);
		addpdfs.setOpaque(false);
		addpdfs.setRequestFocusEnabled(false);
		addpdfs.setFocusable(false);
		addpdfs.setFocusTraversalKeysEnabled(false);
		addpdfs.setFocusPainted(false);
		addpdfs.setDefaultCapable(false);
		addpdfs.setContentAreaFilled(false);
		addpdfs.setBorderPainted(false);
		addpdfs.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {
				addpdfs.setIcon(new ImageIcon(Image_Frame.class.getResource("/add-pdf-files-hvr-btn.png")));
			}

			@Override
			public void mouseExited(MouseEvent e) {
				addpdfs.setIcon(new ImageIcon(Image_Frame.class.getResource("/add-pdf-files-btn.png")));
				
			}
		});
		addpdfs.setIcon(new ImageIcon(Image_Frame.class.getResource("/add-pdf-files-btn.png")));
		addpdfs.setBackground(Color.WHITE);
		addpdfs.setBounds(11, 20, 131, 33);
		panel_1.add(addpdfs);

		btnback = new JButton("");
		btnback.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {
				btnback.setIcon(new ImageIcon(Image_Frame.class.getResource("/back-hvr-btn.png")));
			}

			@Override
			public void mouseExited(MouseEvent e) {
				btnback.setIcon(new ImageIcon(Image_Frame.class.getResource("/back-btn.png")));
			}
		});
		btnback.setIcon(new ImageIcon(Image_Frame.class.getResource("/back-btn.png")));
		btnback.setRolloverEnabled(false);
		btnback.setRequestFocusEnabled(false);
		btnback.setOpaque(false);
		btnback.setFocusable(false);
		btnback.setFocusTraversalKeysEnabled(false);
		btnback.setFocusPainted(false);
		btnback.setDefaultCapable(false);
		btnback.setContentAreaFilled(false);
		btnback.setBorderPainted(false);

		// Opens a fresh Image_Frame in the same mode and disposes this window; the queue is not
		// carried over.
		btnback.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {

				Image_Frame mf = new Image_Frame(demoversion);
				mf.setVisible(true);
				mf.setLocationRelativeTo(null);
				MultipleFileImage.this.dispose();
			}
		});
		btnback.setBounds(371, 344, 96, 34);
		panel_1.add(btnback);

		btnNext = new JButton("");
		btnNext.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {
				btnNext.setIcon(new ImageIcon(Image_Frame.class.getResource("/next-hvr-btn.png")));
			}

			@Override
			public void mouseExited(MouseEvent e) {
				btnNext.setIcon(new ImageIcon(Image_Frame.class.getResource("/next-btn.png")));
			}
		});
		btnNext.setIcon(new ImageIcon(Image_Frame.class.getResource("/next-btn.png")));
		btnNext.setOpaque(false);
		btnNext.setRequestFocusEnabled(false);
		btnNext.setRolloverEnabled(false);
		btnNext.setFocusable(false);
		btnNext.setFocusTraversalKeysEnabled(false);
		btnNext.setFocusPainted(false);
		btnNext.setDefaultCapable(false);
		btnNext.setContentAreaFilled(false);
		btnNext.setBorderPainted(false);

		btnNext.setBounds(468, 341, 96, 38);
		panel_1.add(btnNext);

		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setBounds(14, 64, 542, 201);
		panel_1.add(scrollPane);

		// Cells are read-only, so rows change only through the add, Remove and Remove All code.
		table = new JTable() {
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		// Column 0 holds the absolute path and column 1 the password or nopsw; the extractors read
		// both by these indexes.
		table.setModel(new DefaultTableModel(new Object[][] {}, new String[] { "File Path", "Password" }));
		scrollPane.setViewportView(table);

		btnCancel = new JButton("");
		btnCancel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {
				btnCancel.setIcon(new ImageIcon(Image_Frame.class.getResource("/cancel-hvr-btn.png")));
			}

			@Override
			public void mouseExited(MouseEvent e) {
				btnCancel.setIcon(new ImageIcon(Image_Frame.class.getResource("/cancel-btn.png")));
			}
		});
		btnCancel.setIcon(new ImageIcon(Image_Frame.class.getResource("/cancel-btn.png")));
		btnCancel.setRolloverEnabled(false);
		btnCancel.setRequestFocusEnabled(false);
		btnCancel.setOpaque(false);
		btnCancel.setFocusable(false);
		btnCancel.setFocusTraversalKeysEnabled(false);
		btnCancel.setFocusPainted(false);
		btnCancel.setDefaultCapable(false);
		btnCancel.setContentAreaFilled(false);
		btnCancel.setBorderPainted(false);

		// Sets stop and then ends the process with System.exit once the user confirms; in demo
		// mode the product page opens first.
		btnCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int result = JOptionPane.showConfirmDialog(MultipleFileImage.this,
						"Do you want to close the application?", mf.Title, JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, new ImageIcon(Image_Frame.class.getResource("/about-icon-2.png")));
				if (result == JOptionPane.YES_OPTION) {
					if(mf.demo) {
						mf.openBrowser(mf.ProductUrl);	
					}
					
					stop = true;

					System.exit(0);
				}

			}
		});
		btnCancel.setBounds(14, 342, 95, 34);
		panel_1.add(btnCancel);
		
		lblNewLabel_3 = new JLabel("");
		lblNewLabel_3.setIcon(new ImageIcon(Image_Frame.class.getResource("/bottom_img.png")));
		lblNewLabel_3.setBounds(0, 337, 571, 46);
		panel_1.add(lblNewLabel_3);

		panel_2 = new JPanel();
		panel_2.setBackground(Color.WHITE);
		cardpanel.add(panel_2, "panel_2");
		panel_2.setLayout(null);

		pdfOptioncheckBox = new JCheckBox("Pdf File Discription");
		pdfOptioncheckBox.setBackground(Color.white);
		pdfOptioncheckBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

			}
		});

		// Read-only, so the path button is its only writer; the unlock handler checks it is not
		// empty and the extractors take the save folder from it.
		Savepath_textField = new JTextField();
		Savepath_textField.setEditable(false);
		Savepath_textField.setBounds(33, 248, 404, 20);
		panel_2.add(Savepath_textField);
		Savepath_textField.setColumns(10);

		btnPathToSave = new JButton("");
		btnPathToSave.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {
				btnPathToSave.setIcon(new ImageIcon(Image_Frame.class.getResource("/path-hvr-btn.png")));
			}

			@Override
			public void mouseExited(MouseEvent e) {
				btnPathToSave.setIcon(new ImageIcon(Image_Frame.class.getResource("/path-btn.png")));
			}
		});
		btnPathToSave.setIcon(new ImageIcon(Image_Frame.class.getResource("/path-btn.png")));
		btnPathToSave.setOpaque(false);
		btnPathToSave.setRequestFocusEnabled(false);
		btnPathToSave.setRolloverEnabled(false);
		btnPathToSave.setFocusable(false);
		btnPathToSave.setFocusTraversalKeysEnabled(false);
		btnPathToSave.setFocusPainted(false);
		btnPathToSave.setDefaultCapable(false);
		btnPathToSave.setContentAreaFilled(false);
		btnPathToSave.setBorderPainted(false);

		// Chooses the parent folder for output and creates a new timestamped folder inside it at
		// once.
		btnPathToSave.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				JFileChooser fc = new JFileChooser();
				fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
				fc.setMultiSelectionEnabled(true);
				int returnVal = fc.showOpenDialog(MultipleFileImage.this);
				if (returnVal == JFileChooser.APPROVE_OPTION) {
					// The pattern gives day, month and two-digit year, then hour, minute and
					// second, all joined with hyphens, so each press makes a new folder name.
					Calendar calendar = Calendar.getInstance();
					DateFormat df = new SimpleDateFormat("dd-MM-yy HH-mm-ss");
					String time = df.format(calendar.getTime());

					File files = fc.getSelectedFile();
					// Only an existing selection is used; otherwise the field keeps its previous
					// value.
					if (files.exists()) {

						Savepath_textField.setText(files
								.getAbsolutePath() + File.separator + time);
						// mkdirs creates the timestamped folder now, so the extractors can write
						// into it without creating it themselves.
						new File(Savepath_textField.getText()).mkdirs();
					}
				} else {

					setVisible(true);
				}
			}
		});
		btnPathToSave.setBounds(447, 237, 104, 38);
		panel_2.add(btnPathToSave);

		btnUnlockPdf = new JButton("");
		btnUnlockPdf.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {
				btnUnlockPdf.setIcon(new ImageIcon(Image_Frame.class.getResource("/unlock-hvr-btn.png")));
			}

			@Override
			public void mouseExited(MouseEvent e) {
				btnUnlockPdf.setIcon(new ImageIcon(Image_Frame.class.getResource("/unlock-btn.png")));
			}
		});
		btnUnlockPdf.setIcon(new ImageIcon(Image_Frame.class.getResource("/unlock-btn.png")));
		btnUnlockPdf.setOpaque(false);
		btnUnlockPdf.setRequestFocusEnabled(false);
		btnUnlockPdf.setRolloverEnabled(false);
		btnUnlockPdf.setFocusable(false);
		btnUnlockPdf.setFocusTraversalKeysEnabled(false);
		btnUnlockPdf.setFocusPainted(false);
		btnUnlockPdf.setDefaultCapable(false);
		btnUnlockPdf.setContentAreaFilled(false);
		btnUnlockPdf.setBorderPainted(false);

		// Runs only once a save path is set; the selected mode button decides which extractor
		// runs.
		btnUnlockPdf.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				if (!Savepath_textField.getText().isEmpty()) {

					// Extraction runs on a worker thread; a failure in any mode is logged and
					// reported, the finished-card is not shown, and the options can be used again.
					Thread t = new Thread(new Runnable() {
						public void run() {
							try {

								// Image mode: SaveImagesInPdf disables the controls and shows
								// btnStop itself, and on return the finished card shows the save
								// folder.
								if (rdbtnImage.isSelected()) {

									SaveImagesInPdf si = new SaveImagesInPdf();
									si.extractImages();

									String path = Savepath_textField.getText();
									L1.setText(path);
									CardLayout card = (CardLayout) cardpanel.getLayout();
									card.show(cardpanel, "panel_3");

								} else if (rdbtnTextExtractor.isSelected()) {

									// Text mode: TextExtractor switches to the finished card
									// itself, so only the label is set here.
									TextExtractor();
									String path = Savepath_textField.getText();
									L1.setText(path);
									

								} else if (rdbtnFontExtractor.isSelected()) {

									// Font mode: each queued PDF gets a folder named after it
									// under the save path, holding the fonts found in it.
									ExtractEmbeddedFonts eemf = new ExtractEmbeddedFonts();
									eemf.extractFonts();
									String path = Savepath_textField.getText();
									L1.setText(path);
									CardLayout card = (CardLayout) cardpanel.getLayout();
									card.show(cardpanel, "panel_3");
								}

							} catch (Exception e) {
								Image_Frame.logger.severe( e.getMessage());
								btnUnlockPdf.setEnabled(true);
								btnPathToSave.setEnabled(true);
								btnBack_1.setEnabled(true);
								btnStop.setVisible(false);
								ImageIcon icon = new ImageIcon(MultipleFileImage.class.getResource("/information-2.png"));
								JOptionPane.showMessageDialog(MultipleFileImage.this,
										"Extraction failed: " + e.getMessage(), mf.Title, JOptionPane.PLAIN_MESSAGE, icon);
							}
						}
					});
					t.setName("extract");
					t.start();
				} else {

					// No save path chosen yet: nothing runs and the user is told to pick one.
					ImageIcon icon = new ImageIcon(MultipleFileImage.class.getResource("/information-2.png"));

					JOptionPane.showMessageDialog(MultipleFileImage.this,
							" Select Path first to save pdf ", mf.Title, JOptionPane.PLAIN_MESSAGE, icon);
					setLocationRelativeTo(MultipleFileImage.this);
				}

			}
		});
		btnUnlockPdf.setBounds(467, 345, 96, 32);
		panel_2.add(btnUnlockPdf);


		
		btnBack_1 = new JButton("");
		btnBack_1.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {
				btnBack_1.setIcon(new ImageIcon(Image_Frame.class.getResource("/back-hvr-btn.png")));
			}

			@Override
			public void mouseExited(MouseEvent e) {
				btnBack_1.setIcon(new ImageIcon(Image_Frame.class.getResource("/back-btn.png")));
			}
		});
		btnBack_1.setIcon(new ImageIcon(Image_Frame.class.getResource("/back-btn.png")));
		btnBack_1.setRolloverEnabled(false);
		btnBack_1.setRequestFocusEnabled(false);
		btnBack_1.setOpaque(false);
		btnBack_1.setFocusable(false);
		btnBack_1.setFocusTraversalKeysEnabled(false);
		btnBack_1.setFocusPainted(false);
		btnBack_1.setDefaultCapable(false);
		btnBack_1.setContentAreaFilled(false);
		btnBack_1.setBorderPainted(false);

		// Returns to the list card; the queue and the chosen save path stay as they are.
		btnBack_1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {

				pdfOptioncheckBox.setSelected(false);

				CardLayout card = (CardLayout) cardpanel.getLayout();
				card.show(cardpanel, "panel_1");

			}
		});
		btnBack_1.setBounds(372, 345, 96, 32);
		panel_2.add(btnBack_1);

		// Progress of an extraction: percent of files for text, percent of pages of the current
		// PDF for images and fonts.
		progressBar_1 = new JProgressBar();
		progressBar_1.setBounds(32, 292, 404, 26);
		progressBar_1.setVisible(false);
		panel_2.add(progressBar_1);

		btnStop = new JButton("");
		btnStop.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {
				btnStop.setIcon(new ImageIcon(Image_Frame.class.getResource("/stop-hvr-btn.png")));
			}

			@Override
			public void mouseExited(MouseEvent e) {
				btnStop.setIcon(new ImageIcon(Image_Frame.class.getResource("/stop-btn.png")));
			}
		});
		btnStop.setIcon(new ImageIcon(Image_Frame.class.getResource("/stop-btn.png")));
		btnStop.setRolloverEnabled(false);
		btnStop.setRequestFocusEnabled(false);
		btnStop.setOpaque(false);
		btnStop.setFocusable(false);
		btnStop.setFocusTraversalKeysEnabled(false);
		btnStop.setFocusPainted(false);
		btnStop.setDefaultCapable(false);
		btnStop.setContentAreaFilled(false);
		btnStop.setBorderPainted(false);

		btnStop.setVisible(false);

		btnStop.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {

				int result = JOptionPane.showConfirmDialog(MultipleFileImage.this,
						"Do you want to Stop the Processing?", mf.Title, JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE,
						new ImageIcon(MultipleFileImage.class.getResource("/about-icon-2.png")));

				// Only stop is set; extractImages finishes the PDF it is on and then leaves its
				// loop.
				if (result == JOptionPane.YES_OPTION) {

					stop = true;

				}

			}
		});
		btnStop.setBounds(452, 288, 96, 38);
		panel_2.add(btnStop);

		btnCancel_1 = new JButton("");
		btnCancel_1.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {
				btnCancel_1.setIcon(new ImageIcon(Image_Frame.class.getResource("/cancel-hvr-btn.png")));
			}

			@Override
			public void mouseExited(MouseEvent e) {
				btnCancel_1.setIcon(new ImageIcon(Image_Frame.class.getResource("/cancel-btn.png")));
			}
		});
		btnCancel_1.setIcon(new ImageIcon(Image_Frame.class.getResource("/cancel-btn.png")));
		btnCancel_1.setRolloverEnabled(false);
		btnCancel_1.setOpaque(false);
		btnCancel_1.setRequestFocusEnabled(false);
		btnCancel_1.setFocusable(false);
		btnCancel_1.setFocusTraversalKeysEnabled(false);
		btnCancel_1.setFocusPainted(false);
		btnCancel_1.setDefaultCapable(false);
		btnCancel_1.setContentAreaFilled(false);
		btnCancel_1.setBorderPainted(false);

		// Same confirm-and-exit steps as the first card's cancel button.
		btnCancel_1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				int result = JOptionPane.showConfirmDialog(MultipleFileImage.this,
						"Do you want to close the application?", mf.Title, JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, new ImageIcon(Image_Frame.class.getResource("/about-icon-2.png")));
				if (result == JOptionPane.YES_OPTION) {
					if(mf.demo) {
						mf.openBrowser(mf.ProductUrl);	
					}
					stop = true;

					System.exit(0);
				}

			}
		});
		btnCancel_1.setBounds(10, 341, 96, 38);
		panel_2.add(btnCancel_1);
		
		lblNewLabel_2 = new JLabel("");
		lblNewLabel_2.setIcon(new ImageIcon(Image_Frame.class.getResource("/bottom_img.png")));
		lblNewLabel_2.setBounds(0, 337, 571, 46);
		panel_2.add(lblNewLabel_2);
		
		JPanel panel = new JPanel();
		panel.setBorder(new TitledBorder(null, "PDF Extract Options", TitledBorder.CENTER, TitledBorder.TOP, null, null));
		panel.setBackground(Color.WHITE);
		panel.setBounds(33, 21, 503, 194);
		panel_2.add(panel);
		panel.setLayout(null);
		
		 rdbtnTextExtractor = new JRadioButton("Text Extract");
		rdbtnTextExtractor.setBounds(70, 89, 104, 23);
		panel.add(rdbtnTextExtractor);
		buttonGroup_1.add(rdbtnTextExtractor);
		// Text and font modes use no image format, so selecting either disables the four format
		// buttons; image mode enables them again.
		rdbtnTextExtractor.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				if (rdbtnTextExtractor.isSelected()) {
					rdbtnTextExtractor.setSelected(true);
					rdbtnFontExtractor.setSelected(false);
					rdbtnImage.setSelected(false);
					rdbtnBMP1.setEnabled(false);
					rdbtnJPEG1.setEnabled(false);
					rdbtnGIF1.setEnabled(false);
					rdbtnPNG1.setEnabled(false);
					
				}else {
					rdbtnTextExtractor.setSelected(false);
					rdbtnFontExtractor.setSelected(true);
					rdbtnImage.setSelected(true);
					rdbtnBMP1.setEnabled(true);
					rdbtnJPEG1.setEnabled(true);
					rdbtnGIF1.setEnabled(true);
					rdbtnPNG1.setEnabled(true);
				}
			}
		});
		rdbtnTextExtractor.setBackground(Color.WHITE);
		rdbtnTextExtractor.setFont(new Font("Tahoma", Font.BOLD, 12));
		 rdbtnPNG1 = new JRadioButton("PNG");
		rdbtnPNG1.setBounds(186, 51, 58, 23);
		panel.add(rdbtnPNG1);
		// When PNG becomes selected the other three formats are cleared; processOperator reads
		// these buttons to pick the output format.
		rdbtnPNG1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				if (rdbtnPNG1.isSelected()) {
					rdbtnBMP1.setSelected(false);
					rdbtnJPEG1.setSelected(false);
					rdbtnGIF1.setSelected(false);
					rdbtnPNG1.setSelected(true);
					
				}else {
					rdbtnBMP1.setSelected(true);
					rdbtnJPEG1.setSelected(true);
					rdbtnGIF1.setSelected(true);
					rdbtnPNG1.setSelected(false);
				}
			}
		});
		buttonGroup.add(rdbtnPNG1);
		// PNG is the default image format.
		rdbtnPNG1.setSelected(true);
		rdbtnPNG1.setBackground(Color.WHITE);
		
		 rdbtnJPEG1 = new JRadioButton("JPEG");
		rdbtnJPEG1.setBounds(238, 51, 59, 23);
		panel.add(rdbtnJPEG1);
		rdbtnJPEG1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				if (rdbtnJPEG1.isSelected()) {
					rdbtnBMP1.setSelected(false);
					rdbtnJPEG1.setSelected(true);
					rdbtnGIF1.setSelected(false);
					rdbtnPNG1.setSelected(false);
					
				}else {
					rdbtnBMP1.setSelected(true);
					rdbtnJPEG1.setSelected(false);
					rdbtnGIF1.setSelected(true);
					rdbtnPNG1.setSelected(true);
				}
			}
		});
		buttonGroup.add(rdbtnJPEG1);
		rdbtnJPEG1.setBackground(Color.WHITE);
		
		 rdbtnGIF1 = new JRadioButton("GIF");
		rdbtnGIF1.setBounds(305, 51, 52, 23);
		panel.add(rdbtnGIF1);
		rdbtnGIF1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				if (rdbtnGIF1.isSelected()) {
					rdbtnBMP1.setSelected(false);
					rdbtnJPEG1.setSelected(false);
					rdbtnGIF1.setSelected(true);
					rdbtnPNG1.setSelected(false);
				}else {
					rdbtnBMP1.setSelected(true);
					rdbtnJPEG1.setSelected(true);
					rdbtnGIF1.setSelected(false);
					rdbtnPNG1.setSelected(true);
				}
			}
		});
		buttonGroup.add(rdbtnGIF1);
		rdbtnGIF1.setBackground(Color.WHITE);
		
		 rdbtnBMP1 = new JRadioButton("BMP");
		rdbtnBMP1.setBounds(359, 51, 57, 23);
		panel.add(rdbtnBMP1);
		rdbtnBMP1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				if (rdbtnBMP1.isSelected()) {
					rdbtnBMP1.setSelected(true);
					rdbtnJPEG1.setSelected(false);
					rdbtnGIF1.setSelected(false);
					rdbtnPNG1.setSelected(false);
				}else {
					rdbtnBMP1.setSelected(false);
					rdbtnJPEG1.setSelected(true);
					rdbtnGIF1.setSelected(true);
					rdbtnPNG1.setSelected(true);
				}
			}
		});
		buttonGroup.add(rdbtnBMP1);
		rdbtnBMP1.setBackground(Color.WHITE);
		
		
		 rdbtnFontExtractor = new JRadioButton("Font Extract");
		rdbtnFontExtractor.setBounds(70, 131, 105, 23);
		panel.add(rdbtnFontExtractor);
		buttonGroup_1.add(rdbtnFontExtractor);
		rdbtnFontExtractor.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				if (rdbtnFontExtractor.isSelected()) {
					rdbtnTextExtractor.setSelected(false);
					rdbtnFontExtractor.setSelected(true);
					rdbtnImage.setSelected(false);
					rdbtnBMP1.setEnabled(false);
					rdbtnJPEG1.setEnabled(false);
					rdbtnGIF1.setEnabled(false);
					rdbtnPNG1.setEnabled(false);
				}else {
					rdbtnTextExtractor.setSelected(true);
					rdbtnFontExtractor.setSelected(false);
					rdbtnImage.setSelected(true);
					rdbtnBMP1.setEnabled(true);
					rdbtnJPEG1.setEnabled(true);
					rdbtnGIF1.setEnabled(true);
					rdbtnPNG1.setEnabled(true);
				}
			}
		});
		rdbtnFontExtractor.setFont(new Font("Tahoma", Font.BOLD, 12));
		rdbtnFontExtractor.setBackground(Color.WHITE);
		
		  // Note shown beside the font option; the Next handler shows it in demo mode and hides it
		  // otherwise.
		  JLabel lblNewLabel_4 = new JLabel("**Buy Full Version For Font Extract**");
		  lblNewLabel_4.setBounds(205, 136, 181, 14);
		  panel.add(lblNewLabel_4);
		  lblNewLabel_4.setForeground(Color.RED);
		  lblNewLabel_4.setFont(new Font("Tahoma", Font.ITALIC, 11));
		  
		  rdbtnImage = new JRadioButton("Image Extract");
		rdbtnImage.setBounds(70, 50, 117, 23);
		panel.add(rdbtnImage);
		// Image extraction is the default mode.
		rdbtnImage.setSelected(true);
		buttonGroup_1.add(rdbtnImage);
		rdbtnImage.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
				if (rdbtnImage.isSelected()) {
					rdbtnTextExtractor.setSelected(false);
					rdbtnFontExtractor.setSelected(false);
					rdbtnImage.setSelected(true);
					rdbtnBMP1.setEnabled(true);
					rdbtnJPEG1.setEnabled(true);
					rdbtnGIF1.setEnabled(true);
					rdbtnPNG1.setEnabled(true);
				}else {
					rdbtnTextExtractor.setSelected(true);
					rdbtnFontExtractor.setSelected(true);
					rdbtnImage.setSelected(false);
					rdbtnBMP1.setEnabled(false);
					rdbtnJPEG1.setEnabled(false);
					rdbtnGIF1.setEnabled(false);
					rdbtnPNG1.setEnabled(false);
				}
			}
		});
		rdbtnImage.setFont(new Font("Tahoma", Font.BOLD, 12));
		rdbtnImage.setBackground(Color.WHITE);

		// Finished card: shows the output folder as a clickable label and an OK button.
		panel_3 = new JPanel();
		panel_3.setBackground(Color.WHITE);
		cardpanel.add(panel_3, "panel_3");
		panel_3.setLayout(null);

		panel_4 = new JPanel();
		panel_4.setBackground(Color.WHITE);
		panel_4.setBorder(new TitledBorder(null, "File Location", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		panel_4.setBounds(64, 160, 422, 77);
		panel_3.add(panel_4);
		panel_4.setLayout(null);

		lblNewLabel_1 = new JLabel("File Location");
		lblNewLabel_1.setBounds(66, 34, 83, 16);
		panel_4.add(lblNewLabel_1);
		lblNewLabel_1.setFont(new Font("Tahoma", Font.BOLD, 13));

		// Holds the save folder path after an extraction; it is drawn in red and underlined, and a
		// click opens it.
		L1 = new JLabel("");
		L1.setForeground(Color.RED);
		Font font = L1.getFont();

		// Adds an underline attribute to the label's current font so that the path reads as a
		// link.
		Map attributes = font.getAttributes();
		attributes.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
		L1.setFont(font.deriveFont(attributes));
		L1.addMouseListener(new MouseAdapter() {
		public void mouseClicked(MouseEvent arg0) {

				try {
					// Opens the folder named by the label with the desktop's default handler; an
					// IOException is only logged.
					Desktop.getDesktop().open(new File(L1.getText()));
				} catch (IOException ex) {

					Image_Frame.logger.severe(ex.getMessage());

				}

			}
		});
		L1.setBounds(176, 34, 217, 14);

		panel_4.add(L1);

		btnOk = new JButton("");
		btnOk.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {
				btnOk.setIcon(new ImageIcon(Image_Frame.class.getResource("/ok-hvr-btn.png")));
			}

			@Override
			public void mouseExited(MouseEvent e) {
				btnOk.setIcon(new ImageIcon(Image_Frame.class.getResource("/ok-btn.png")));
			}
		});
		btnOk.setIcon(new ImageIcon(Image_Frame.class.getResource("/ok-btn.png")));
		btnOk.setRolloverEnabled(false);
		btnOk.setRequestFocusEnabled(false);
		btnOk.setOpaque(false);
		btnOk.setFocusable(false);
		btnOk.setFocusTraversalKeysEnabled(false);
		btnOk.setFocusPainted(false);
		btnOk.setDefaultCapable(false);
		btnOk.setContentAreaFilled(false);
		btnOk.setBorderPainted(false);

		btnOk.setBounds(221, 345, 90, 32);
		panel_3.add(btnOk);
		
		
		JLabel lblNewLabel = new JLabel("");
		lblNewLabel.setIcon(new ImageIcon(Image_Frame.class.getResource("/bottom_img.png")));
		lblNewLabel.setBounds(0, 337, 571, 46);
		panel_3.add(lblNewLabel);
		
		// Opens the help page in the browser through the parent frame.
		helpbtn = new JButton("");
		helpbtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mf.openBrowser(mf.HelpUrl);
			}
		});
		helpbtn.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {
				helpbtn.setIcon(new ImageIcon(MultipleFileImage.class.getResource("/help-hvr-btn.png")));
			}

			@Override
			public void mouseExited(MouseEvent e) {
				helpbtn.setIcon(new ImageIcon(MultipleFileImage.class.getResource("/help-btn.png")));
			}
		});
		helpbtn.setBounds(488, 4, 36, 32);
		ContentPane.add(helpbtn);
		helpbtn.setIcon(new ImageIcon(MultipleFileImage.class.getResource("/help-btn.png")));
		helpbtn.setOpaque(false);
		helpbtn.setRequestFocusEnabled(false);
		helpbtn.setRolloverEnabled(false);
		helpbtn.setFocusable(false);
		helpbtn.setFocusTraversalKeysEnabled(false);
		helpbtn.setFocusPainted(false);
		helpbtn.setDefaultCapable(false);
		helpbtn.setContentAreaFilled(false);
		helpbtn.setBorderPainted(false);

		// Opens the modal about dialog with the edition label that matches mf.demo.
		JButton button = new JButton("");
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (mf.demo) {

					AboutDialogImage ad = new AboutDialogImage(mf, true,mf.demoversion);
					ad.setLocationRelativeTo(MultipleFileImage.this);
					ad.setVisible(true);
				} else {
					AboutDialogImage ad = new AboutDialogImage(mf, true,mf.Fullversion);
					ad.setLocationRelativeTo(MultipleFileImage.this);
					ad.setVisible(true);
				}
			}
		});
		button.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {
				button.setIcon(new ImageIcon(Image_Frame.class.getResource("/info-hvr-btn.png")));
			}

			@Override
			public void mouseExited(MouseEvent e) {
				button.setIcon(new ImageIcon(Image_Frame.class.getResource("/info-btn.png")));
			}
		});
		button.setRequestFocusEnabled(false);
		button.setFocusable(false);
		button.setFocusPainted(false);

		button.setFocusTraversalKeysEnabled(false);
		button.setBorderPainted(false);
		button.setContentAreaFilled(false);
		button.setDefaultCapable(false);
		button.setIcon(new ImageIcon(Image_Frame.class.getResource("/info-btn.png")));
		button.setBounds(529, 4, 36, 31);
		ContentPane.add(button);
		
			// Cart button, shown only in demo mode, opens the buy link.
			btnNewButton_1 = new JButton("");
			btnNewButton_1.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					mf.openBrowser(mf.buyurl);
				}
			});
			btnNewButton_1.setBounds(446, 4, 36, 34);
			ContentPane.add(btnNewButton_1);
			btnNewButton_1.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseEntered(MouseEvent e) {
					btnNewButton_1.setIcon(new ImageIcon(Image_Frame.class.getResource("/cart-hvr-btn.png")));
				}

				@Override
				public void mouseExited(MouseEvent e) {
					btnNewButton_1.setIcon(new ImageIcon(Image_Frame.class.getResource("/cart-btn.png")));
				}
			});
			btnNewButton_1.setIcon(new ImageIcon(Image_Frame.class.getResource("/cart-btn.png")));
			btnNewButton_1.setRolloverEnabled(false);
			btnNewButton_1.setRequestFocusEnabled(false);
			btnNewButton_1.setOpaque(false);
			btnNewButton_1.setFocusable(false);
			btnNewButton_1.setFocusPainted(false);
			btnNewButton_1.setFocusTraversalKeysEnabled(false);
			btnNewButton_1.setDefaultCapable(false);
			btnNewButton_1.setContentAreaFilled(false);
			btnNewButton_1.setBorderPainted(false);
			if(mf.demo) {
				btnNewButton_1.setVisible(true);	
				}else {
					btnNewButton_1.setVisible(false);	
				}
			
		
		JLabel label = new JLabel("");
		label.setIcon(new ImageIcon(Image_Frame.class.getResource("/topbar_Image-mac.png")));
		label.setBounds(0, -1, 567, 74);
		ContentPane.add(label);

		// Starts over in a new Image_Frame in the same mode and closes this window, dropping the
		// queue.
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				Image_Frame mf = new Image_Frame(demoversion);
				mf.setLocationRelativeTo(null);

				mf.setVisible(true);

				MultipleFileImage.this.dispose();

			}
		});

		// Moves to the options card only when the table has rows; in demo mode font extraction is
		// disabled there and its red note shown.
		btnNext.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				int tablecount = table.getRowCount();
				if (tablecount > 0) {
					if(mf.demo) {
						rdbtnFontExtractor.setEnabled(false);
						lblNewLabel_4.setVisible(true);
					}else {
						rdbtnFontExtractor.setEnabled(true);
						lblNewLabel_4.setVisible(false);
					
					}
					CardLayout card = (CardLayout) cardpanel.getLayout();
					card.show(cardpanel, "panel_2");
				} else {
					ImageIcon icon = new ImageIcon(MultipleFileImage.class.getResource("/information-2.png"));

					JOptionPane.showMessageDialog(MultipleFileImage.this,
							"Select Multiple Pdf first", mf.Title, JOptionPane.PLAIN_MESSAGE, icon);
					setLocationRelativeTo(MultipleFileImage.this);

				}
			}
		});
		addpdfs.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// Counted before the chooser opens; selectpdf compares this count with 1.
				clicked++;

				selectpdf();
			}
		});

		Remove.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				int row = table.getSelectedRow();
				if (table.getRowCount() > 0) {
					if (row != -1) {

						DefaultTableModel dtm = (DefaultTableModel) table.getModel();
						// Selected rows arrive in ascending order, and each removal moves the
						// later rows up by one, so the row once at rows[i] now sits at rows[i] -
						// i; selecting rows 2 and 5 removes row 2, then row 4, which held the old
						// row 5.
						int[] rows = table.getSelectedRows();
						for (int i = 0; i < rows.length; i++) {
							// The path leaves list before its row is removed, keeping list and
							// column 0 in step.
							list.remove(dtm.getValueAt(rows[i] - i, 0));
							dtm.removeRow(rows[i] - i);

						}

					} else {

						ImageIcon icon = new ImageIcon(MultipleFileImage.class.getResource("/information-2.png"));

						JOptionPane.showMessageDialog(MultipleFileImage.this,
								"No pdf file is Selected in the list to remove", mf.Title,
								JOptionPane.PLAIN_MESSAGE, icon);
						setLocationRelativeTo(MultipleFileImage.this);

					}
				} else {
					ImageIcon icon = new ImageIcon(MultipleFileImage.class.getResource("/information-2.png"));

					JOptionPane.showMessageDialog(MultipleFileImage.this,
							"No pdf file is present in the list to remove", mf.Title,
							JOptionPane.PLAIN_MESSAGE, icon);
					setLocationRelativeTo(MultipleFileImage.this);
				}

			}

		});

		btnRemoveAll.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				if (table.getRowCount() > 0) {

					DefaultTableModel dtm = (DefaultTableModel) table.getModel();
					// Setting the row count to 0 empties the table, and list is cleared with it so
					// that the same files can be added again.
					dtm.setRowCount(0);
					list.clear();

				} else {
					ImageIcon icon = new ImageIcon(MultipleFileImage.class.getResource("/information-2.png"));

					JOptionPane.showMessageDialog(MultipleFileImage.this,
							"No pdf file is present in the list to remove", mf.Title,
							JOptionPane.PLAIN_MESSAGE, icon);
					setLocationRelativeTo(MultipleFileImage.this);
				}

			}

		});

	}

	

	/**
	 * Lets the user pick several PDF files, then checks and adds each one on a worker thread:
	 * empty files are reported as corrupt, unreadable ones are reported, encrypted ones need a
	 * working password, and paths already listed are refused. The bar counts handled files; files
	 * skipped as duplicates or with a cancelled password do not advance it.
	 */
	public void selectpdf() {
		JFileChooser fc = new JFileChooser();
		fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
		FileNameExtensionFilter filter = new FileNameExtensionFilter("PDF FILES", "pdf", "PDF");
		fc.setFileFilter(filter);
		fc.setMultiSelectionEnabled(true);

		int returnVal = fc.showOpenDialog(MultipleFileImage.this);

		if (returnVal == JFileChooser.APPROVE_OPTION) {
			Thread t = new Thread(new Runnable() {
				public void run() {
					try {
						// A new add starts afresh after an earlier Stop.
						stop_table = false;
						btnNext.setEnabled(false);
						Remove.setEnabled(false);
						btnRemoveAll.setEnabled(false);
						btnFolder.setEnabled(false);
						btnback.setEnabled(false);
						addpdfs.setEnabled(false);
						progressBar.setVisible(true);

						Stop_1.setVisible(true);

						File[] files = fc.getSelectedFiles();
						progressBar.setStringPainted(true);
						progressBar.setForeground(Color.BLUE);

						int val = 0;

						// stop_table is checked before each file, so Stop takes effect between
						// files.
						for (int i = 0; i < files.length && !stop_table; i++) {
							// The maximum is the number of chosen files; with three files the bar
							// shows one, two and three thirds as each one is handled.
							progressBar.setMaximum(files.length);
							// A zero-length file is not loaded at all and goes to the corrupt-file
							// message at the end of this chain.
							if (files[i].length() != 0) {
								// isProtected returns true both for a wrong-password failure and
								// for any other load failure; pdfvalidationflag tells the two
								// apart.
								if (isProtected(files[i])) {

									// Any load failure other than a wrong password: the file is
									// reported as corrupt, counted, and not added.
									if (pdfvalidationflag) {
										ImageIcon icon = new ImageIcon(MultipleFileImage.class.getResource("/information-2.png"));
										
										JOptionPane.showMessageDialog(MultipleFileImage.this,
												files[i].getName() + "is corrupt file ", mf.Title,
												JOptionPane.PLAIN_MESSAGE, icon);
										setLocationRelativeTo(MultipleFileImage.this);
										val++;
										progressBar.setValue(val);

									} else {
										// This worker waits while the dialog chain runs; the
										// password of the last dialog shown is then read from
										// pass.
										passwordDialog(files[i]);
										char[] ps = pass.getPassword();
										psw = new String(ps);

										// Cancelled: the flag is cleared for the next file, and
										// this file is neither added nor counted.
										if (cancelpsw) {
											cancelpsw = false;

										} else {

											// Both count branches add the path only when list
											// lacks it; a duplicate is reported and skipped with
											// continue, so the bar is not advanced for it.
											if (clicked == 1) {
												if (list.contains(files[i].getAbsolutePath())) {
													ImageIcon icon = new ImageIcon(MultipleFileImage.class.getResource("/information-2.png"));

													JOptionPane.showMessageDialog(MultipleFileImage.this,
															files[i].getName() + " already added" , mf.Title,
															JOptionPane.PLAIN_MESSAGE, icon);
													setLocationRelativeTo(MultipleFileImage.this);
													continue;

												} else {
													DefaultTableModel dtm = (DefaultTableModel) table.getModel();
													dtm.addRow(new Object[] { files[i].getAbsolutePath(), psw });
													list.add(files[i].getAbsolutePath());
												}

											}
											if (clicked > 1) {
												String filepath = files[i].getAbsolutePath();
												if (list.contains(filepath)) {
													ImageIcon icon = new ImageIcon(MultipleFileImage.class.getResource("/information-2.png"));

													JOptionPane.showMessageDialog(MultipleFileImage.this,
															files[i].getName() + " already added", mf.Title,
															JOptionPane.PLAIN_MESSAGE, icon);
													setLocationRelativeTo(MultipleFileImage.this);
													continue;

												} else {

													list.add(files[i].getAbsolutePath());

													DefaultTableModel dtm = (DefaultTableModel) table.getModel();

													dtm.addRow(new Object[] { files[i].getAbsolutePath(), psw });

												}

											}
											val++;
											progressBar.setValue(val);

										}

									}
								} else {

									if (pdfvalidationflag) {
										JOptionPane.showMessageDialog(MultipleFileImage.this,
												files[i].getName() + " not support ");

										ImageIcon icon = new ImageIcon(MultipleFileImage.class.getResource("/information-2.png"));
										JOptionPane.showMessageDialog(MultipleFileImage.this,
												files[i].getName() + " not support ", mf.Title,
												JOptionPane.PLAIN_MESSAGE, null
														);
										setLocationRelativeTo(MultipleFileImage.this);
										val++;
										progressBar.setValue(val);

									} else {

										// A file that opened without a password is loaded once
										// more and closed; a failure here is only logged, and the
										// add steps below still run.
										PDDocument selectdoc = null;
										try {

											selectdoc = PDDocument.load(files[i], MemoryUsageSetting.setupTempFileOnly());

										} catch (IOException e1) {
											Image_Frame.logger.severe(e1.getMessage());
										} finally {
											if (selectdoc != null)
												selectdoc.close();
										}

										// Same duplicate check as for encrypted files, with nopsw
										// in the Password column instead of a password.
										if (clicked == 1) {
											if (list.contains(files[i].getAbsolutePath())) {
												ImageIcon icon = new ImageIcon(MultipleFileImage.class.getResource("/information-2.png"));

												JOptionPane.showMessageDialog(MultipleFileImage.this,
														files[i].getName() + " already added", mf.Title,
														JOptionPane.PLAIN_MESSAGE, icon);
												setLocationRelativeTo(MultipleFileImage.this);
												continue;

											} else {

												DefaultTableModel dtm = (DefaultTableModel) table.getModel();
												dtm.addRow(new Object[] { files[i].getAbsolutePath(), nopsw });
												list.add(files[i].getAbsolutePath());

											}

										}
										if (clicked > 1) {
											String filepath = files[i].getAbsolutePath();
											if (list.contains(filepath)) {
												ImageIcon icon = new ImageIcon(MultipleFileImage.class.getResource("/information-2.png"));

												JOptionPane.showMessageDialog(MultipleFileImage.this,
														files[i].getName() + " already added", mf.Title,
														JOptionPane.PLAIN_MESSAGE, icon);
												setLocationRelativeTo(MultipleFileImage.this);
												continue;

											} else {

												list.add(files[i].getAbsolutePath());

												DefaultTableModel dtm = (DefaultTableModel) table.getModel();

												dtm.addRow(new Object[] { files[i].getAbsolutePath(), nopsw });

											}

										}
										val++;
										progressBar.setValue(val);

									}

								}
							} else {

								// Zero-length file: reported as corrupt and counted, never added.
								ImageIcon icon = new ImageIcon(MultipleFileImage.class.getResource("/information-2.png"));

								JOptionPane.showMessageDialog(MultipleFileImage.this,
										files[i].getName() + " is corrupt file ", mf.Title,
										JOptionPane.PLAIN_MESSAGE, icon);
								setLocationRelativeTo(MultipleFileImage.this);
								val++;
								progressBar.setValue(val);
							}
						}

					} catch (Exception e) {
						// Any exception ends the rest of the batch; it is logged and shown to the
						// user in a dialog.
						Image_Frame.logger.severe(e.getMessage());
						ImageIcon icon = new ImageIcon(MultipleFileImage.class.getResource("/information-2.png"));
						JOptionPane.showMessageDialog(MultipleFileImage.this, "Adding failed: " + e.getMessage(),
								mf.Title, JOptionPane.PLAIN_MESSAGE, icon);
					}
					// Controls come back after the whole batch, or after an exception ends it.
					btnNext.setEnabled(true);
					Remove.setEnabled(true);
					btnRemoveAll.setEnabled(true);
					btnFolder.setEnabled(true);
					btnback.setEnabled(true);
					addpdfs.setEnabled(true);
					progressBar.setVisible(false);
					Stop_1.setVisible(false);
					progressBar.setValue(0);
				}
			});
			t.setName("add files");
			t.start();

		} else {
			// A cancelled chooser leaves the queue as it was.
			setVisible(true);
		}
		
	}

	/**
	 * Shows a modal password prompt for one file and keeps asking until a typed password opens the
	 * file or the user gives up. A wrong or empty entry offers a retry, which calls this method
	 * again, so each retry adds a stack frame and replaces pass. Giving up at any step sets
	 * cancelpsw; success leaves it unchanged and the caller reads the password from pass.
	 */
	void passwordDialog(File files) throws IOException {
		// This local psw hides the field of the same name; the caller fills the field from pass
		// itself.
		String psw = null;
		String Filename = files.getName();

		JPanel panel = new JPanel();
		JLabel label = new JLabel("Enter a password of " + Filename);
		ImageIcon icon = new ImageIcon(Image_Frame.class.getResource("/key.png"));

		pass = new JPasswordField(10);
		JCheckBox chckbx = new JCheckBox("Show Password");
		panel.add(label);
		panel.add(pass);
		panel.add(chckbx);
		// Echo character 0 shows the typed text in clear; '*' masks it again.
		chckbx.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (chckbx.isSelected()) {
					pass.setEchoChar((char) 0);
				} else {
					pass.setEchoChar('*');
				}
			}
		});

		String[] options = new String[] { "OK", "Cancel" };
		// The custom options return 0 for OK and 1 for Cancel; closing the dialog returns -1,
		// which falls to the cancel branch.
		int option = JOptionPane.showOptionDialog(MultipleFileImage.this, panel, mf.Title,
				JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE, icon, options, options[0]);

		if (option == 0) // pressing OK button
		{
			if (!(new String(pass.getPassword()).isEmpty())) {
				char[] password = pass.getPassword();
				psw = new String(password);

				try {

					try {
						// The load itself is the test: success means the password is right, and
						// the document is closed at once because only that answer is needed.
						documentPass = PDDocument.load(files, psw);

					} finally {
						if (documentPass != null)
							documentPass.close();
					}

				} catch (InvalidPasswordException e) {

					valipassword = false;
					String[] ok = { "OK" };
					int input = JOptionPane.showOptionDialog(MultipleFileImage.this,
							"Password is incorrect Try again", mf.Title, JOptionPane.YES_NO_OPTION,
							JOptionPane.PLAIN_MESSAGE, icon, ok, null);
					// 0 is the single OK button; closing the message instead returns -1 and counts
					// as giving up.
					if (input == 0) {
						passwordDialog(files);

					} else {
						cancelpsw = true;
					}

				}

			} else {
				String[] ok = { "OK" };
				int pressokay = JOptionPane.showOptionDialog(MultipleFileImage.this, "Enter the pasword first", mf.Title, JOptionPane.YES_NO_OPTION,
						JOptionPane.PLAIN_MESSAGE, icon, ok, null);
				// An empty entry is not tried against the file; OK reopens the prompt, anything
				// else gives up.
				if (pressokay == 0) {
					passwordDialog(files);

				} else {
					cancelpsw = true;
				}
			}
		} else // pressing Cancel or closing the dialog
		{
			cancelpsw = true;

		}
	}

	/**
	 * Tries to open the file without a password and reports the outcome: false when it opens, true
	 * when it fails. pdfvalidationflag is cleared first and set only when the failure message is
	 * not the wrong-password text, so callers read true with the flag clear as encrypted, and true
	 * with the flag set as unreadable.
	 */
	boolean isProtected(File file) throws Exception {
		pdfvalidationflag = false;
		try {

			// setupTempFileOnly buffers the parsed data in temporary files rather than in main
			// memory.
			passdocuDocument = PDDocument.load(file, MemoryUsageSetting.setupTempFileOnly());

		} catch (Exception e) {

			// The exception text is matched exactly; any other message, even for an encrypted
			// file, is treated as unreadable.
			if (e.getMessage().equals("Cannot decrypt PDF, the password is incorrect")) {
				return true;
			}

			pdfvalidationflag = true;

			return true;

		} finally {
			if (passdocuDocument != null)
				passdocuDocument.close();
		}
		return false;

	}

	/**
	 * Adds every readable PDF in a folder tree to the queue, with the same checks as selectpdf,
	 * but applied to every regular file because no extension filter applies here, so other files
	 * get the not-a-PDF message. Subfolders are scanned by recursion in listing order, each level
	 * setting the bar's maximum to its own entry count and leaving the bar at 0 when it returns.
	 */
	public void getFolder(File file) throws Exception, IOException {


		File[] files = file.listFiles();
		pdfOptioncheckBox.setSelected(false);
		progressBar.setStringPainted(true);

		progressBar.setForeground(Color.blue);

		progressBar.setMaximum(files.length);
		int val = 0;
		// Each level checks stop_table before every entry, so Stop also ends all the enclosing
		// levels as soon as a nested call returns.
		for (int i = 0; i < files.length && !stop_table; i++) {

			// Entries that are neither regular files nor folders are skipped without a message.
			if (files[i].isFile()) {

				if (files[i].length() != 0) {

					if (isProtected(files[i])) {

						// Load failed for a reason other than a wrong password: reported as not a
						// PDF, counted, and not added.
						if (pdfvalidationflag) {

							ImageIcon icon = new ImageIcon(MultipleFileImage.class.getResource("/information-2.png"));

							JOptionPane.showMessageDialog(MultipleFileImage.this,
									files[i].getName() + " Selected pdf is not a pdf file ", mf.Title,
									JOptionPane.PLAIN_MESSAGE, icon);
							setLocationRelativeTo(MultipleFileImage.this);
							val++;
							progressBar.setValue(val);
						}

						else {

							passwordDialog(files[i]);

							char[] ps = pass.getPassword();
							psw = new String(ps);
							// On cancel the flag is cleared for the next file, and this file is
							// skipped.
							if (cancelpsw) {
								cancelpsw = false;
								continue;
							}
							
								// Either count branch adds the path only when list lacks it; a
								// duplicate is reported and skipped without advancing the bar.
								if (folderclick == 1) {
									if (list.contains(files[i].getAbsolutePath())) {
										ImageIcon icon = new ImageIcon(MultipleFileImage.class.getResource("/information-2.png"));

										JOptionPane.showMessageDialog(MultipleFileImage.this,
												files[i].getName() + " already added", mf.Title,JOptionPane.PLAIN_MESSAGE, icon);
										setLocationRelativeTo(MultipleFileImage.this);
										continue;

									} else {
										list.add(files[i].getAbsolutePath());

										DefaultTableModel dtm = (DefaultTableModel) table.getModel();

										dtm.addRow(new Object[] { files[i].getAbsolutePath(), psw });
									}

								}
								if (folderclick > 1) {

									String filepath = files[i].getAbsolutePath();
									if (list.contains(filepath)) {
										ImageIcon icon = new ImageIcon(MultipleFileImage.class.getResource("/information-2.png"));

										JOptionPane.showMessageDialog(MultipleFileImage.this,
												files[i].getName() + " already added", mf.Title,JOptionPane.PLAIN_MESSAGE, icon);
										setLocationRelativeTo(MultipleFileImage.this);
										continue;

									} else {

										DefaultTableModel dtm = (DefaultTableModel) table.getModel();

										dtm.addRow(new Object[] { files[i].getAbsolutePath(), psw });
										list.add(files[i].getAbsolutePath());

									}

								}

								val++;
								progressBar.setValue(val);

							

						}

					} else {

						if (pdfvalidationflag) {
							ImageIcon icon = new ImageIcon(MultipleFileImage.class.getResource("/information-2.png"));
							JOptionPane.showMessageDialog(MultipleFileImage.this,
									files[i].getName() + " Selected pdf is not a pdf file ", mf.Title,
									JOptionPane.PLAIN_MESSAGE, icon);
							setLocationRelativeTo(MultipleFileImage.this);
							val++;
							progressBar.setValue(val);
						} else {
							// Unencrypted file: loaded once more and closed, a failure being only
							// logged, then added with nopsw under the same duplicate check.
							PDDocument folderdoc = null;
							try {

								folderdoc = PDDocument.load(files[i], MemoryUsageSetting.setupTempFileOnly());

							} catch (IOException e1) {
								Image_Frame.logger.severe(e1.getMessage());
							} finally {
								if (folderdoc != null)
									folderdoc.close();
							}

							if (folderclick == 1) {
								if (list.contains(files[i].getAbsolutePath())) {
									ImageIcon icon = new ImageIcon(MultipleFileImage.class.getResource("/information-2.png"));

									JOptionPane.showMessageDialog(MultipleFileImage.this,
											files[i].getName() + " already added", mf.Title,JOptionPane.PLAIN_MESSAGE, icon);
									setLocationRelativeTo(MultipleFileImage.this);
									continue;

								} else {
									list.add(files[i].getAbsolutePath());

									DefaultTableModel dtm = (DefaultTableModel) table.getModel();

									dtm.addRow(new Object[] { files[i].getAbsolutePath(), nopsw });
								}

							}
							if (folderclick > 1) {

								String filepath = files[i].getAbsolutePath();
								if (list.contains(filepath)) {
									ImageIcon icon = new ImageIcon(MultipleFileImage.class.getResource("/information-2.png"));

									JOptionPane.showMessageDialog(MultipleFileImage.this,
											files[i].getName() + " already added", mf.Title,JOptionPane.PLAIN_MESSAGE, icon);
									setLocationRelativeTo(MultipleFileImage.this);
									continue;

								} else {
									list.add(files[i].getAbsolutePath());

									DefaultTableModel dtm = (DefaultTableModel) table.getModel();

									dtm.addRow(new Object[] { files[i].getAbsolutePath(), nopsw });

								}

							}
							val++;
							progressBar.setValue(val);
						}

					}
				} else {

					// Zero-length file: reported as corrupt and counted.
					ImageIcon icon = new ImageIcon(MultipleFileImage.class.getResource("/information-2.png"));

					JOptionPane.showMessageDialog(MultipleFileImage.this, files[i].getName() + "is corrupt file ",
							mf.Title, JOptionPane.PLAIN_MESSAGE, icon);
					setLocationRelativeTo(MultipleFileImage.this);
					val++;
					progressBar.setValue(val);
				}

			} else if (files[i].isDirectory()) {

				// The nested call sets its own maximum and resets the bar to 0 when it ends; this
				// level keeps counting with its own local val.
				getFolder(files[i]);
			}
		}
		
		
		progressBar.setValue(0);
	}
	
	 /**
	  * Writes the text of each queued PDF to a .txt file in the save folder, in table order,
	  * moving the bar by file. Encrypted files are opened with the password from column 1 and the
	  * rest without one, and each loaded copy is flagged to have its security removed. In demo
	  * mode only odd page indexes are written, each followed by a page marker and a notice;
	  * otherwise the whole document goes through one getText call. It ends by showing the finished
	  * card.
	  */
	 public void TextExtractor() throws Exception{
		 
		  
	        progressBar_1.setVisible(true);
	        progressBar_1.setStringPainted(true);
	        progressBar_1.setForeground(Color.BLUE);
	        int fileno=1;
	   for (int i = 0; i < table.getRowCount(); i++) {

		   String path = (String) table.getValueAt(i, 0);
			File file1 = new File(path);
			String textname = file1.getName();
			
			if(mf.demo) {
				// isProtected runs again for each row to choose between the password load and the
				// plain load.
				if (isProtected(file1)) {
					// Column 1 holds the password that opened this file when it was added.
					String psw = (String) table.getValueAt(i, 1);
					document = PDDocument.load(file1, psw, MemoryUsageSetting.setupTempFileOnly());
					document.setAllSecurityToBeRemoved(true);
					PDFTextStripper pdfStripper = new PDFTextStripper();
					// The output name is the PDF's own name plus the row counter, for example
					// report.pdf in row 2 gives report.pdf2.txt. It is opened once, before the pages.
					String textFile =Savepath_textField.getText()+File.separator+textname+fileno+".txt";
					FileOutputStream fos = new FileOutputStream(new File(textFile));
					for (int k = 0; k < document.getNumberOfPages(); k++) {
					
						// k starts at 0 and only odd k is used, so k = 1, 3, 5 and so on is passed
						// as both start and end page and as the marker number; a 5-page PDF gives
						// 1 and 3.
						if(k % 2 != 0) {
							String Pageno = "[PAGE "+k+"]";
							String mycontent ="!!!!You Are Using Demo Version So These Are the Text Of Alternate Pages"
									+ " To Access The Text Of All The Pages  Download FUll VERSION OF PDF EXTRACTOR!!!";
						
						
						pdfStripper.setStartPage(k);
						pdfStripper.setEndPage(k);

						pdfStripper.setSortByPosition(true);
						// The marker and notice follow the text of each written page in the same
						// file.
						String text = pdfStripper.getText(document)+Pageno+mycontent;
						// getBytes with no argument encodes with the platform default charset, so
						// the file's encoding depends on the machine.
						fos.write(text.getBytes());
					System.out.println(text);
						}
						
					}
					fos.close();

				} else {

					document = PDDocument.load(file1, MemoryUsageSetting.setupTempFileOnly());
					document.setAllSecurityToBeRemoved(true);
					PDFTextStripper pdfStripper = new PDFTextStripper();
					String textFile =Savepath_textField.getText()+File.separator+textname+fileno+".txt";
					FileOutputStream fos = new FileOutputStream(new File(textFile));
					for (int k = 0; k < document.getNumberOfPages(); k++) {

						if(k % 2 != 0) {
							String Pageno = "[PAGE "+k+"]";
							String mycontent ="!!!!You Are Using Demo Version So These Are the Text Of Alternate Pages"
									+ " To Access The Text Of All The Pages  Download FUll VERSION OF PDF EXTRACTOR!!!";
						
						
						pdfStripper.setStartPage(k);
						pdfStripper.setEndPage(k);

						pdfStripper.setSortByPosition(true);
						String text = pdfStripper.getText(document)+Pageno+mycontent;
						fos.write(text.getBytes());
						System.out.println(text);
						}
						
					}
					fos.close();

				}
			}else {
			
				if (isProtected(file1)) {
					String psw = (String) table.getValueAt(i, 1);
						document = PDDocument.load(file1, psw, MemoryUsageSetting.setupTempFileOnly());
					document.setAllSecurityToBeRemoved(true);
					PDFTextStripper pdfStripper = new PDFTextStripper();
					// Full mode: one getText call covers every page of the document.
					String text = pdfStripper.getText(document);
					String textFile =Savepath_textField.getText()+File.separator+textname+fileno+".txt";
					FileOutputStream fos = new FileOutputStream(new File(textFile));
					fos.write(text.getBytes());
					fos.close();
					
					

				} else {
					
						document = PDDocument.load(file1, MemoryUsageSetting.setupTempFileOnly());
					document.setAllSecurityToBeRemoved(true);
					PDFTextStripper pdfStripper = new PDFTextStripper();
					String text = pdfStripper.getText(document);
					String textFile =Savepath_textField.getText()+File.separator+textname+fileno+".txt";
					FileOutputStream fos = new FileOutputStream(new File(textFile));
					fos.write(text.getBytes());
					fos.close();
					

				}
			}
			
			// Each row's document is closed before the next row loads into the same field.
			document.close();
			// Percent done by files, by integer division: with 3 rows, fileno 1, 2 and 3 gives 33,
			// 66 and 100.
			int val = (fileno * 100) / table.getRowCount();
			progressBar_1.setValue(val);
			fileno++;
			
		}
	  
		  // The text branch of the unlock handler relies on this switch, since it does not show
		  // the card itself.
		  CardLayout card = (CardLayout) cardpanel.getLayout();
		  card.show(cardpanel, "panel_3");
		  document.close();
	   
}
	
	
	/**
	 * Copies the TrueType font programs embedded in each queued PDF into a folder named after that
	 * PDF under the save path. Pages, and the form XObjects inside them, are walked for their font
	 * resources, and each time a font with a FontFile2 stream is met it becomes one .ttf file.
	 */
	class ExtractEmbeddedFonts {

		String filepath;
		File file;
		int pageNum; 
		public String OUTPUT_DIR;
		ExtractEmbeddedFonts() {
			 // The save folder is read from the text field when the object is built.
			 filepath = Savepath_textField.getText();
			 file = new File(filepath);
			 // pageNum starts at 1 for each PDF and grows by one per page in extractFonts.
			 pageNum=1; 
			 OUTPUT_DIR = file.getAbsolutePath();

			
			
		}
		/**
		 * Loads each queued PDF in table order, using column 1's password when isProtected reports
		 * it encrypted, and hands each page's resources to processResources. An IOException from
		 * one page is logged and the next page still runs; other exceptions end the run and reach
		 * the unlock handler.
		 */
		public void extractFonts() throws Exception {

			progressBar_1.setVisible(true);
	        progressBar_1.setStringPainted(true);
	        progressBar_1.setForeground(Color.BLUE);
			
			for (int i1 = 0; i1 < table.getRowCount(); i1++) {
				String path = (String) table.getValueAt(i1, 0);
				
				
				File file1 = new File(path);
				String newDirName = file1.getName();

				if (isProtected(file1)) {
					String psw = (String) table.getValueAt(i1, 1);
						document = PDDocument.load(file1, psw, MemoryUsageSetting.setupTempFileOnly());
					document.setAllSecurityToBeRemoved(true);

					for (PDPage page : document.getPages()) {
						PDResources resources = page.getResources();

						try {
							processResources(resources, newDirName);
						} catch (IOException e) {
							Image_Frame.logger.severe(e.getMessage());
						}
						// Percent of pages of the current PDF: with 4 pages, pageNum 1 to 4 gives
						// 25, 50, 75 and 100.
						int val = (pageNum * 100) / document.getNumberOfPages();
						progressBar_1.setValue(val);
						pageNum = pageNum + 1;
					}

				} else {

						document = PDDocument.load(file1, MemoryUsageSetting.setupTempFileOnly());
					document.setAllSecurityToBeRemoved(true);

					for (PDPage page : document.getPages()) {
						PDResources resources = page.getResources();

						try {
							processResources(resources, newDirName);
						} catch (IOException e) {
							Image_Frame.logger.severe(e.getMessage());
						}
						int val = (pageNum * 100) / document.getNumberOfPages();
						progressBar_1.setValue(val);
						pageNum = pageNum + 1;

					}

				}


				document.close();
				// The bar drops back to 0 after each PDF, and the next PDF's pages count from 1.
				progressBar_1.setValue(0);
				pageNum = 1;

			}

		}

		
		// recursively process the resources so that embedded form XObjects are found
		public void processResources(PDResources resources, String newDirName) throws IOException {
			// A page or form without a resources dictionary has nothing to scan.
			if (resources == null) {
				return;
			}

			// writing the fonts
			for (COSName key : resources.getFontNames()) {
				// Fonts are visited on every page whose resources list them, so a font used on
				// several pages is written once for each of those pages, each time under a new
				// number.
				PDFont font = resources.getFont(key);

				// Simple TrueType fonts carry their own descriptor; Type0 fonts keep it on the
				// descendant, and only a CIDFontType2 descendant is TrueType-based, so every other
				// kind of font is skipped.
				if (font instanceof PDTrueTypeFont) {
					writeFont(font.getFontDescriptor(), font.getName(), newDirName);

				} else if (font instanceof PDType0Font) {
					PDCIDFont descendantFont = ((PDType0Font) font).getDescendantFont();
					if (descendantFont instanceof PDCIDFontType2) {
						writeFont(descendantFont.getFontDescriptor(), font.getName(), newDirName);
					}
				}
			}

			// process subresources, i.e. recurse
			for (COSName name : resources.getXObjectNames()) {
				// Only form XObjects carry resources of their own to recurse into; images and
				// other XObjects are ignored here.
				PDXObject xobject = resources.getXObject(name);

				if (xobject instanceof PDFormXObject) {
					PDFormXObject xObjectForm = (PDFormXObject) xobject;
					PDResources formResources = xObjectForm.getResources();
					processResources(formResources, newDirName);
				}
			}
		}

		/**
		 * Writes one font program to the save folder, under newDirName, as the font name plus
		 * imageNumber plus .ttf. Nothing is written when the descriptor or its FontFile2 stream is
		 * missing or the folder cannot be made; the folder is still created for a font that has a
		 * descriptor but no FontFile2 stream.
		 */
		public  void writeFont(PDFontDescriptor fd, String name, String newDirName) throws IOException {

			if (fd != null) {
				PDStream ff2Stream = fd.getFontFile2();

				String Dirpath = Savepath_textField.getText();
				File newDirectory = new File(Dirpath + File.separator + newDirName);

				// mkdirs returns false when the folder already exists, so exists is checked next
				// before giving up.
				final boolean isCreated = newDirectory.mkdirs(); // Create directories

				String dirPathToDisplay = null;
				if (isCreated) {
					dirPathToDisplay = newDirectory.getCanonicalPath();
				} else if (newDirectory.exists()) {
					dirPathToDisplay = newDirectory.getCanonicalPath();
				} else {
					System.out.println("1. Unable to create directory");
					return;
				}
				if (ff2Stream != null) {
					// For example, a font named F1 met when imageNumber is 7, inside report.pdf,
					// becomes report.pdf/F17.ttf under the save folder.
					String fontFile = newDirectory.getAbsolutePath() + File.separator + name + imageNumber + ".ttf";
					File outFile = new File(fontFile);
					// Canonical paths resolve .. and separators inside the font name; a name that
					// would land outside newDirectory is logged and skipped without advancing the
					// counter.
					if (!outFile.getCanonicalFile().toPath().startsWith(newDirectory.getCanonicalFile().toPath())) {
						Image_Frame.logger.severe("Font name leads outside the output folder: " + name);
						return;
					}
					// try-with-resources closes both streams even if the copy throws.
					try (FileOutputStream fos = new FileOutputStream(outFile);
							InputStream fontStream = ff2Stream.createInputStream()) {
						IOUtils.copy(fontStream, fos);
					}
					// Advanced only after a completed write; it is the same counter the image
					// files use.
					imageNumber++;
				}

			}

		}
	}

	
		/**
		 * A PDFStreamEngine that runs each page's content stream and saves the images painted by
		 * the Do operator into the save folder. extractImages drives the loop over queued PDFs and
		 * makes a fresh engine for each document; processPage calls back processOperator for each
		 * operator it reads. The table size and save path are captured when an instance is made.
		 */
		class SaveImagesInPdf extends PDFStreamEngine {

			
			/**
			 * Read once at construction; extractImages loops over this count, not the live table.
			 */
			int tablecount = table.getRowCount();
			String savePath = Savepath_textField.getText();
			/**
			 * All images of all PDFs go into this one folder, told apart only by imageNumber.
			 */
			File saveDir = new File(savePath);
			/**
			 * Prefix of every image file name, as in PDF_IMAGE12.png.
			 */
			String pdfname = "PDF_IMAGE";
			int fileno = 0;

		
			/**
			 * Saves the images of every PDF listed in the table to the save folder.
			 */
			public void extractImages() throws Exception {
				// Controls are disabled and Stop shown for the run; after a failure the unlock
				// handler's catch turns them back on, and on success the finished card replaces
				// this one.
				btnUnlockPdf.setEnabled(false);
				btnPathToSave.setEnabled(false);
				btnBack_1.setEnabled(false);
				btnStop.setVisible(true);
				progressBar_1.setVisible(true);
				progressBar_1.setStringPainted(true);
				progressBar_1.setForeground(Color.BLUE);
				

				// stop is read before each PDF, so Stop ends the run after the current document.
				for (int i = 0; i < tablecount && !stop; i++) {

					String path = (String) table.getValueAt(i, 0);
					File file1 = new File(path);

					// The bar restarts at 0 for each PDF.
					progressBar_1.setValue(0);
					int pageNum = 0;

					// isProtected runs again to choose between the password load and the plain
					// load.
					if (isProtected(file1)) {
						String psw = (String) table.getValueAt(i, 1);
							document = PDDocument.load(file1, psw, MemoryUsageSetting.setupTempFileOnly());
						document.setAllSecurityToBeRemoved(true);
						try {
							// A new engine per document; it reads the same save folder and shares
							// imageNumber through the outer frame.
							SaveImagesInPdf printer = new SaveImagesInPdf();
							for (PDPage page : document.getPages()) {
								pageNum++;
								System.out.println("Processing page: " + pageNum);
								// processPage parses the page's content stream and calls
								// processOperator for each operator in it.
								printer.processPage(page);
								// For a 4-page PDF the bar reads 25, 50, 75 and 100.
								int val = (pageNum * 100) / document.getNumberOfPages();
								progressBar_1.setValue(val);
							}
						} finally {
							if (document != null) {
								document.close();
							}
						}

					} else {
							document = PDDocument.load(file1, MemoryUsageSetting.setupTempFileOnly());
						document.setAllSecurityToBeRemoved(true);

						try {
							SaveImagesInPdf printer = new SaveImagesInPdf();
							for (PDPage page : document.getPages()) {
								pageNum++;
								System.out.println("Processing page: " + pageNum);
								printer.processPage(page);
								int val = (pageNum * 100) / document.getNumberOfPages();
								progressBar_1.setValue(val);
							}
						} finally {
							if (document != null) {
								document.close();
							}
						}
					}
				}
				

			}

			/**
			 * Overridden from PDFStreamEngine. Finds the image operators and saves the
			 * images in the saveDir location.
			 */
			@Override
			protected void processOperator(Operator operator, List<COSBase> operands) throws IOException {
				
				
				String operation = operator.getName();
				// Do paints a named XObject; every other operator goes to the base engine so that
				// it keeps processing the stream as usual.
				if ("Do".equals(operation)) {
					// getResources gives the resources of the page or form now being processed, so
					// the name is looked up in the right dictionary.
					COSName objectName = (COSName) operands.get(0);
					PDXObject xobject = getResources().getXObject(objectName);

					if (xobject instanceof PDImageXObject) {
						PDImageXObject image = (PDImageXObject) xobject;
						BufferedImage bImage = image.getImage();
						// Each format whose button is selected writes its own file and then
						// advances imageNumber, so no two saved files share a number.
						if (rdbtnPNG1.isSelected()) {
							ImageIO.write(bImage, "PNG",
								new File(saveDir.getAbsolutePath() + File.separator + pdfname + imageNumber + ".png"));
							System.out.println("Image saved.");
							 // In demo mode the file just written is read back, the overlay
							 // resource is drawn on it at 30% opacity, and the result overwrites
							 // the file.
							 if(mf.demo) {
							 // If the file is not there after the write, a message is shown
							 // instead of the overlay step.
							 if (new File(saveDir.getAbsolutePath()+File.separator+pdfname+imageNumber+".png").exists()){
					     		 
					     	         
					     	         BufferedImage watermark = ImageIO.read(getClass().getResource("/sys-water.png"));
					     	         BufferedImage sourceImage = ImageIO.read(new File(saveDir.getAbsolutePath()+File.separator+pdfname+imageNumber+".png"));
					     	         
					     	         // obtain the Graphics2D from the resulting image
					     	         Graphics2D g2d = (Graphics2D) sourceImage.getGraphics();
					     	        AlphaComposite alphaChannel = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.3f);
					     	         g2d.setComposite(alphaChannel);
					     	        
					     	         // Centres the overlay: an 800-pixel-wide image and a
					     	         // 200-pixel-wide overlay give topLeftX = 300; an overlay
					     	         // larger than the image gives a negative offset, and the
					     	         // parts outside are clipped.
					     	         int topLeftX = (sourceImage.getWidth() - watermark.getWidth()) / 2;
					     	         int topLeftY = (sourceImage.getHeight() - watermark.getHeight()) / 2;
					     	 
					     	         // paints the image watermark
					     	         g2d.drawImage(watermark, topLeftX, topLeftY, null);
					     	 
					     	         ImageIO.write(sourceImage, "PNG", new File(saveDir.getAbsolutePath()+File.separator+pdfname+imageNumber+".png"));
					     	 
					     	         g2d.dispose();
					     	         System.out.println("The image watermark is added to the image.");
							 }else {
								 System.out.println(saveDir.getAbsolutePath()+File.separator+pdfname+imageNumber+".png"+"  not exist");
								 ImageIcon icon = new ImageIcon(MultipleFileImage.class.getResource("/information-2.png"));

									JOptionPane.showMessageDialog(MultipleFileImage.this, "No Image Found in this page  " , mf.Title, JOptionPane.PLAIN_MESSAGE, icon);
									setLocationRelativeTo(MultipleFileImage.this);
							 }
							 }
							imageNumber = imageNumber + 1;
						}
						 // GIF takes the same steps as PNG, except that the overlay step reads the
						 // file back without first checking that it exists.
						 if (rdbtnGIF1.isSelected()) {
							ImageIO.write(bImage, "GIF",
									new File(saveDir.getAbsolutePath() + File.separator + pdfname + imageNumber + ".gif"));
								System.out.println("Image saved.");
								if(mf.demo) {
							     		 
						     	         BufferedImage watermark = ImageIO.read(getClass().getResource("/sys-water.png"));
						     	         BufferedImage sourceImage = ImageIO.read(new File(saveDir.getAbsolutePath()+File.separator+pdfname+imageNumber+".gif"));
						     	         
						     	         // obtain the Graphics2D from the resulting image
						     	         Graphics2D g2d = (Graphics2D) sourceImage.getGraphics();
						     	        AlphaComposite alphaChannel = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.3f);
						     	         g2d.setComposite(alphaChannel);
						     	        
						     	         int topLeftX = (sourceImage.getWidth() - watermark.getWidth()) / 2;
						     	         int topLeftY = (sourceImage.getHeight() - watermark.getHeight()) / 2;
						     	 
						     	         // paints the image watermark
						     	         g2d.drawImage(watermark, topLeftX, topLeftY, null);
						     	 
						     	         ImageIO.write(sourceImage, "GIF", new File(saveDir.getAbsolutePath()+File.separator+pdfname+imageNumber+".gif"));
						     	 
						     	         g2d.dispose();
						     	         System.out.println("The image watermark is added to the image.");
							 }
								imageNumber = imageNumber + 1;
						}
					   // JPEG takes the same steps as GIF, with no existence check before the
					   // overlay step.
					   if (rdbtnJPEG1.isSelected()) {
							ImageIO.write(bImage, "JPEG",
									new File(saveDir.getAbsolutePath() + File.separator + pdfname + imageNumber + ".jpeg"));
								System.out.println("Image saved.");
								if(mf.demo) {
							     		 
						     	         BufferedImage watermark = ImageIO.read(getClass().getResource("/sys-water.png"));
						     	         BufferedImage sourceImage = ImageIO.read(new File(saveDir.getAbsolutePath()+File.separator+pdfname+imageNumber+".jpeg"));
						     	         
						     	         // obtain the Graphics2D from the resulting image
						     	         Graphics2D g2d = (Graphics2D) sourceImage.getGraphics();
						     	        AlphaComposite alphaChannel = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.3f);
						     	         g2d.setComposite(alphaChannel);
						     	        
						     	         int topLeftX = (sourceImage.getWidth() - watermark.getWidth()) / 2;
						     	         int topLeftY = (sourceImage.getHeight() - watermark.getHeight()) / 2;
						     	 
						     	         // paints the image watermark
						     	         g2d.drawImage(watermark, topLeftX, topLeftY, null);
						     	 
						     	         ImageIO.write(sourceImage, "JPEG", new File(saveDir.getAbsolutePath()+File.separator+pdfname+imageNumber+".jpeg"));
						     	 
						     	         g2d.dispose();
						     	         System.out.println("The image watermark is added to the image.");
							 }
								imageNumber = imageNumber + 1;
						}
					   // BMP takes the same steps as PNG, including the existence check; its
					   // message names the current image number.
					   if (rdbtnBMP1.isSelected()) {
							ImageIO.write(bImage, "BMP",
									new File(saveDir.getAbsolutePath() + File.separator + pdfname + imageNumber + ".bmp"));
								System.out.println("Image saved.");
								if(mf.demo) {
									 if (new File(saveDir.getAbsolutePath()+File.separator+pdfname+imageNumber+".bmp").exists()){
							     		 
							     	         
							     	         BufferedImage watermark = ImageIO.read(getClass().getResource("/sys-water.png"));
							     	         BufferedImage sourceImage = ImageIO.read(new File(saveDir.getAbsolutePath()+File.separator+pdfname+imageNumber+".bmp"));
							     	         
							     	         // obtain the Graphics2D from the resulting image
							     	         Graphics2D g2d = (Graphics2D) sourceImage.getGraphics();
							     	        AlphaComposite alphaChannel = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.3f);
							     	         g2d.setComposite(alphaChannel);
							     	        
							     	         int topLeftX = (sourceImage.getWidth() - watermark.getWidth()) / 2;
							     	         int topLeftY = (sourceImage.getHeight() - watermark.getHeight()) / 2;
							     	 
							     	         // paints the image watermark
							     	         g2d.drawImage(watermark, topLeftX, topLeftY, null);
							     	 
							     	         ImageIO.write(sourceImage, "BMP", new File(saveDir.getAbsolutePath()+File.separator+pdfname+imageNumber+".bmp"));
							     	 
							     	         g2d.dispose();
							     	         System.out.println("The image watermark is added to the image.");
									 }else {
										 System.out.println(saveDir.getAbsolutePath()+File.separator+pdfname+imageNumber+".bmp"+".bmp"+"  not exist");
										 ImageIcon icon = new ImageIcon(MultipleFileImage.class.getResource("/information-2.png"));

											JOptionPane.showMessageDialog(MultipleFileImage.this, "No Image Found in page  "+imageNumber , mf.Title, JOptionPane.PLAIN_MESSAGE, icon);
											setLocationRelativeTo(MultipleFileImage.this);
									 }
									 }
								imageNumber = imageNumber + 1;
						}

					} else if (xobject instanceof PDFormXObject) {
						// Form XObjects go through showForm, which processes their content with
						// their own resources, so images nested in forms reach this method too.
						PDFormXObject form = (PDFormXObject) xobject;
						showForm(form);
					}
				} else {
					// Every operator other than Do gets the base engine's normal handling.
					super.processOperator(operator, operands);
				}
			}

			
		}
	
}
