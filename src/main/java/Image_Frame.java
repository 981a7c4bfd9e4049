/*
 * A Swing wizard that opens one PDF, shows its document information, and then extracts images,
 * text or embedded TrueType font files from chosen pages into a new timestamped folder. Four cards
 * in one CardLayout are shown in order: choose the PDF, view its description, set the mode, pages
 * and output place, then a result card whose OK builds a fresh frame. A background thread loads
 * the PDF into the shared field document after the file chooser closes, and asks for a password
 * when isProtected reports encryption. Every later step reads that one instance, and text and
 * image extraction close it when they finish. Extraction also runs on its own thread and reads the
 * radio buttons, combo boxes and text fields directly. A demo flag, fixed at construction, changes
 * the title, disables font extraction, limits text output to alternate pages, watermarks saved
 * images and opens ProductUrl on exit.
 */
import java.awt.AlphaComposite;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Desktop;
import java.awt.EventQueue;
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
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Path;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.logging.FileHandler;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import javax.imageio.ImageIO;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.pdfbox.contentstream.PDFStreamEngine;
import org.apache.pdfbox.contentstream.operator.Operator;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.io.IOUtils;
import org.apache.pdfbox.io.MemoryUsageSetting;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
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
import org.apache.pdfbox.text.TextPosition;

/**
 * The frame keeps every widget and all wizard state in fields, so handlers on different cards and
 * the worker threads share data only through them. That state covers the loaded document, the
 * flags set while probing and unlocking it, and the imageNumber counter used in output names.
 */
public class Image_Frame extends JFrame {

	private JPanel contentPane;
	private JTextField Select_pdf_textfield;
	/**
	 * Probe document that isProtected opens only to see whether the file loads without a password.
	 */
	PDDocument passdocuDocument = null;
	/**
	 * The PDF every card works on. The chooser thread closes any earlier one before loading a new
	 * file, and TextExtractor and extractImages close it when they finish, so after a run it can
	 * no longer be read.
	 */
	PDDocument document = null;
	/**
	 * Set by isProtected when loading failed for a reason other than a wrong password; the chooser
	 * thread then reports the file as not a PDF instead of asking for a password. It is reset to
	 * false at the start of each probe.
	 */
	boolean pdfvalidationflag = false;
	/**
	 * Trial document that passwordDialog opens to test a typed password and closes again at once.
	 */
	PDDocument documentPass = null;
	/**
	 * Becomes true when the password prompt is cancelled or closed; the chooser thread checks it
	 * right after passwordDialog returns and then clears the path field.
	 */
	boolean cancelpsw = false;
	/**
	 * Holds the password the chooser thread reads from pass before passing it to PDDocument.load.
	 * passwordDialog declares a local of the same name, so that method does not write this field.
	 */
	String psw = null;
	boolean valipassword = true;
	/**
	 * Replaced by a new field on each passwordDialog call, retries included, so once the dialog
	 * returns it holds what was typed in the last prompt.
	 */
	JPasswordField pass;
	private JTextField Savepath_textField;
	private JButton btnUnlock;
	private JPanel panel_1;
	private JPanel panel_2;
	private JButton btnNext;
	private JPanel panel_3;
	private JButton btnNext_1;
	private JPanel panel_4;
	private JButton btnOk;
	private JLabel lblNewLabel;
	private JLabel title;
	private JLabel subject;
	private JLabel author;
	private JLabel creator;
	private JLabel producer;
	private JLabel keyword;
	private JLabel created;
	private JLabel modified;
	private JLabel pdfversion;
	private JLabel pdfsize;
	private JLabel TotalPages;
	private JPanel panel_5;
	private JLabel L2;
	private JLabel L3;
	private JLabel L4;
	private JLabel L5;
	private JLabel L6;
	private JLabel L7;
	private JLabel label_1;
	private JLabel L8;
	private JLabel L9;
	private JLabel L10;
	private JLabel L11;
	private JLabel L12;
	/**
	 * Shared by all navigation handlers and by the extraction code, which switches it to the
	 * result card from worker threads.
	 */
	JPanel Cardpanel;
	private JLabel label_2;
	private JLabel lblOutputFileName;
	private JTextField txtOutputFileName;
	private JButton btnCancel;
	private JLabel loadingGif;
	private JLabel lblLoading;
	/**
	 * Copied from the constructor argument; false gives the full edition. OK on the result card
	 * passes it on to the new frame.
	 */
	boolean demo = false;
	boolean stop;
	JCheckBox pdfOptioncheckBox;
	JRadioButton Select_MultipleFileImages;
	/**
	 * Static and reassigned by each constructor through logFile, which returns the same named
	 * Logger every time.
	 */
	static Logger logger;
	public String Title = "Northwind Document Tool";
	String ProductUrl = "https://www.northwind.example/pdf-extract/";
	String HelpUrl = "https://www.northwind.example/pdf-extract/how-it-works-mac.html";
	String buyurl = "https://www.northwind.example/pdf-extract/buy-mac.html";
	String demoversion = "Demo";
	String Fullversion = "Full";
	JButton btnPathToSave;
	JButton btnBack_1;
	JLabel lblWait;
	JLabel waitgif;
	private JLabel L1;
	private JButton btnNewButton;
	private JButton btnNewButton_1;
	private final ButtonGroup buttonGroup = new ButtonGroup();
	JRadioButton rdbtnPNG;
	JRadioButton rdbtnJPEG;
	JRadioButton rdbtnBMP;
	JRadioButton rdbtnGIF;
	/**
	 * Outcome of checking the Selected PDFPages text. Extraction for that mode runs only while it
	 * is true. It starts true and keeps the value of the last check.
	 */
	boolean selectedpage = true;
	/**
	 * Running number appended to every saved image and font file name. It lives on the frame, so
	 * it keeps counting across pages, XObjects and engine instances within one frame. It starts
	 * again at 1 only in the fresh frame that OK builds.
	 */
	public int imageNumber = 1;
	private JRadioButton rdbtnAllPages;
	private JRadioButton rdbtnEvenPages;
	private JRadioButton rdbtnOddPages;
	JRadioButton rdbtnPageRange;
	JLabel lblNewLabel_5;
	JRadioButton rdbtnSelectedPdfpages;
	/**
	 * The constructor replaces these two boxes with the ones it creates and adds to the
	 * page-setting panel; those hold the From and To page numbers.
	 */
	JComboBox<Integer> comboBox = new JComboBox<Integer>();
	JComboBox<Integer> comboBox_1 = new JComboBox<Integer>();
	private final ButtonGroup buttonGroup_1 = new ButtonGroup();
	private JTextField textField;
	private JLabel label_3;
	private JLabel lblNewLabel_2;
	private JLabel lblNewLabel_3;
	private JLabel lblNewLabel_4;
	private final ButtonGroup buttonGroup_2 = new ButtonGroup();
	JRadioButton rdbtnTextExtractor;
	JRadioButton rdbtnFontExtractor;
	JRadioButton rdbtnImage;
	TextPosition textpos;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Builds and shows the frame on the event dispatch thread, where Swing expects its
		// components to be created.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					// Any failure to set the system look and feel is ignored, and the default look
					// stays in use.
					UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
				} catch (Exception e) {

				}

				try {
					// The launcher passes true, so this entry point always starts in demo mode.
					Image_Frame frame = new Image_Frame(true);

					frame.setLocationRelativeTo(null);
					frame.setVisible(true);
				} catch (Exception e) {
					logger.severe(e.getMessage());
				}
			}
		});
	}

	/**
	 * Create the frame.
	 */
	public Image_Frame(boolean demo) {
		setIconImage(Toolkit.getDefaultToolkit().getImage(Image_Frame.class.getResource("/logo(128x128).png")));
		this.demo = demo;
		// DO_NOTHING_ON_CLOSE is set below, so the close box does nothing by itself. This listener
		// asks first and ends the process only on Yes.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent arg0) {
				int result = JOptionPane.showConfirmDialog(Image_Frame.this, "Do you want to close the application?",
						Title, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
						new ImageIcon(Image_Frame.class.getResource("/about-icon-2.png")));
				if (result == JOptionPane.YES_OPTION) {
					if (demo) {
						openBrowser(ProductUrl);
					}
					System.exit(0);
				}

			}
		});
		// Must run before anything logs, because the static logger is shared with main and the
		// inner classes.
		logger = logFile();
		if (demo) {
			// The title is built from Title, a fixed version number and the edition word, so demo
			// and full builds differ only in the bracketed part.
			String center = Title + " V" + "19.0" + "(" + demoversion + ")";
			setTitle(center);
		} else {
			String center = Title + " V" + "19.0" + "(" + Fullversion + ")";
			setTitle(center);
		}
		setLocationRelativeTo(null);
		setResizable(false);
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		// The frame cannot be resized and the content pane has no layout manager, so every child
		// is placed with absolute setBounds values in pixels. Moving a widget means editing its
		// numbers.
		setBounds(100, 100, 564, 476);
		contentPane = new JPanel();
		contentPane.setBackground(Color.WHITE);
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);

		// The cards below are added under the names panel_1 to panel_4. Every navigation step
		// calls show with one of those strings, so renaming a card means changing each of those
		// calls.
		Cardpanel = new JPanel();
		Cardpanel.setBounds(0, 78, 566, 377);
		contentPane.add(Cardpanel);
		Cardpanel.setLayout(new CardLayout(0, 0));

		panel_1 = new JPanel();
		panel_1.setBackground(Color.WHITE);
		Cardpanel.add(panel_1, "panel_1");
		panel_1.setLayout(null);

		btnNext_1 = new JButton("");
		// Rollover is turned off on these icon buttons, so the hover images are swapped by hand in
		// mouseEntered and mouseExited. The same pattern repeats for every image button in the
		// frame.
		btnNext_1.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {
				btnNext_1.setIcon(new ImageIcon(Image_Frame.class.getResource("/next-hvr-btn.png")));
			}

			@Override
			public void mouseExited(MouseEvent e) {
				btnNext_1.setIcon(new ImageIcon(Image_Frame.class.getResource("/next-btn.png")));
			}
		});
		btnNext_1.setIcon(new ImageIcon(Image_Frame.class.getResource("/next-btn.png")));
		btnNext_1.setRolloverEnabled(false);
		btnNext_1.setRequestFocusEnabled(false);
		btnNext_1.setOpaque(false);
		btnNext_1.setFocusable(false);
		btnNext_1.setFocusTraversalKeysEnabled(false);
		btnNext_1.setFocusPainted(false);
		btnNext_1.setDefaultCapable(false);
		btnNext_1.setContentAreaFilled(false);
		btnNext_1.setBorderPainted(false);
		btnNext_1.setBounds(461, 338, 98, 38);
		btnNext_1.setBackground(Color.WHITE);
		btnNext_1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// multiple file image conversion
				if (Select_MultipleFileImages.isSelected()) {
					MultipleFileImage mulfile = new MultipleFileImage(Image_Frame.this, true);
					mulfile.setVisible(true);
					mulfile.setLocationRelativeTo(null);
					Image_Frame.this.dispose();
				} else if (!Select_pdf_textfield.getText().isEmpty()) {
					String path = Select_pdf_textfield.getText();
					File file = new File(path);
					String pdffilename = file.getName();
					L1.setText(pdffilename);
					PDDocumentInformation pdd = document.getDocumentInformation();
					String title = pdd.getTitle();
					L3.setText(title);
					String author = pdd.getAuthor();
					L5.setText(author);
					String keyword = pdd.getKeywords();
					label_1.setText(keyword);
					String subject = pdd.getSubject();
					L4.setText(subject);
					String creator = pdd.getCreator();
					L6.setText(creator);
					String producer = pdd.getProducer();
					L7.setText(producer);
					float version = document.getVersion();
					String versionText = String.valueOf(version);
					L10.setText(versionText);
					// Integer division truncates: a 1,500-byte file shows 1 KB, and any file under
					// 1,024 bytes shows 0 KB.
					long sizeInKb = file.length() / 1024;
					String size = String.valueOf(sizeInKb);
					L11.setText(size + " " + "KB");
					int totalpages = document.getNumberOfPages();
					String nopages = String.valueOf(totalpages);
					L12.setText(nopages);

					// Creation and modification dates are optional in a PDF. A missing date leaves
					// its label blank instead of calling getProperDate with null.
					if (pdd.getCreationDate() == null) {
						L8.setText("");
					} else {
						String datecreation = getProperDate(pdd.getCreationDate());
						L8.setText(datecreation);
					}
					if (pdd.getModificationDate() == null) {
						L9.setText("");
					} else {
						String datemodification = getProperDate(pdd.getModificationDate());
						L9.setText(datemodification);
					}

					CardLayout card = (CardLayout) Cardpanel.getLayout();
					card.show(Cardpanel, "panel_2");
				} else {
					// Reached when no PDF has been loaded and multiple mode is off.
					ImageIcon icon = new ImageIcon(Image_Frame.class.getResource("/information-2.png"));
					JOptionPane.showMessageDialog(Image_Frame.this, " Select pdf first ", Title, JOptionPane.PLAIN_MESSAGE, icon);
					Image_Frame.this.setLocationRelativeTo(Image_Frame.this);
				}

			}

		});

		panel_1.add(btnNext_1);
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
		btnCancel.setBorderPainted(false);
		btnCancel.setContentAreaFilled(false);
		btnCancel.setDefaultCapable(false);
		btnCancel.setFocusable(false);
		btnCancel.setFocusTraversalKeysEnabled(false);
		btnCancel.setFocusPainted(false);
		btnCancel.setRolloverEnabled(false);
		btnCancel.setRequestFocusEnabled(false);
		btnCancel.setOpaque(false);
		btnCancel.setBounds(6, 338, 98, 38);
		// Same confirm-and-exit behaviour as the window close box; stop is set just before the
		// process ends.
		btnCancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int result = JOptionPane.showConfirmDialog(Image_Frame.this, "Do you want to close the application?",
						Title, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
						new ImageIcon(Image_Frame.class.getResource("/about-icon-2.png")));
				if (result == JOptionPane.YES_OPTION) {
					if (demo) {
						openBrowser(ProductUrl);
					}
					stop = true;
					System.exit(0);
				}
			}
		});

		panel_1.add(btnCancel);

		JPanel panel_7 = new JPanel();
		panel_7.setBackground(Color.WHITE);
		panel_7.setBorder(new TitledBorder(null, "Single PDF", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		panel_7.setBounds(48, 74, 481, 81);
		panel_1.add(panel_7);
		panel_7.setLayout(null);

		lblLoading = new JLabel("Loading...");
		lblLoading.setBounds(27, 45, 49, 14);
		panel_7.add(lblLoading);
		lblLoading.setVisible(false);
		lblLoading.setFont(new Font("Tahoma", Font.ITALIC, 11));

		// Not editable, so its text only ever comes from code: the loaded path, a single space in
		// multiple mode, or empty.
		Select_pdf_textfield = new JTextField();
		Select_pdf_textfield.setEditable(false);
		Select_pdf_textfield.setBounds(27, 21, 280, 20);
		panel_7.add(Select_pdf_textfield);
		Select_pdf_textfield.setColumns(10);

		loadingGif = new JLabel("");
		loadingGif.setBounds(87, 46, 21, 14);
		panel_7.add(loadingGif);
		loadingGif.setIcon(new ImageIcon(Image_Frame.class.getResource("/25.gif")));
		loadingGif.setVisible(false);

		JButton btnSelectPdf = new JButton("");
		btnSelectPdf.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {
				btnSelectPdf.setIcon(new ImageIcon(Image_Frame.class.getResource("/select-pdf-hvr-btn.png")));
			}

			@Override
			public void mouseExited(MouseEvent e) {
				btnSelectPdf.setIcon(new ImageIcon(Image_Frame.class.getResource("/select-pdf-btn.png")));
			}
		});
		btnSelectPdf.setIcon(new ImageIcon(Image_Frame.class.getResource("/select-pdf-btn.png")));
		btnSelectPdf.setRolloverEnabled(false);
		btnSelectPdf.setRequestFocusEnabled(false);
		btnSelectPdf.setOpaque(false);
		btnSelectPdf.setFocusable(false);
		btnSelectPdf.setFocusTraversalKeysEnabled(false);
		btnSelectPdf.setFocusPainted(false);
		btnSelectPdf.setDefaultCapable(false);
		btnSelectPdf.setContentAreaFilled(false);
		btnSelectPdf.setBorderPainted(false);
		btnSelectPdf.setBounds(328, 18, 119, 31);
		panel_7.add(btnSelectPdf);
		btnSelectPdf.setBackground(Color.WHITE);

		JPanel panel_8 = new JPanel();
		panel_8.setBackground(Color.WHITE);
		panel_8.setBorder(new TitledBorder(UIManager.getBorder("TitledBorder.border"), "Multiple PDFs",
				TitledBorder.LEADING, TitledBorder.TOP, null, Color.BLACK));
		panel_8.setBounds(48, 166, 481, 64);
		panel_1.add(panel_8);
		panel_8.setLayout(null);

		// Not in any ButtonGroup, so a second click unticks it. Its handler also switches the
		// Select PDF button off and on.
		Select_MultipleFileImages = new JRadioButton("Select Multiple PDFs");
		Select_MultipleFileImages.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// A single space, not an empty string, so the field counts as non-empty. Unticking
				// empties it, so Next asks for a PDF again.
				Select_pdf_textfield.setText(" ");
				if (Select_MultipleFileImages.isSelected()) {
					btnSelectPdf.setEnabled(false);
				} else {
					Select_pdf_textfield.setText("");
					btnSelectPdf.setEnabled(true);
				}

			}
		});
		Select_MultipleFileImages.setBounds(19, 21, 332, 23);
		panel_8.add(Select_MultipleFileImages);
		Select_MultipleFileImages.setBackground(Color.WHITE);

		label_3 = new JLabel("");
		label_3.setIcon(new ImageIcon(Image_Frame.class.getResource("/bottom_img.png")));
		label_3.setBounds(0, 334, 566, 43);
		panel_1.add(label_3);

		btnSelectPdf.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// Only files ending in pdf or PDF are listed, and the handler reads one file
				// through getSelectedFile.
				JFileChooser fc = new JFileChooser();
				fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
				FileNameExtensionFilter filter = new FileNameExtensionFilter("PDF FILES", new String[] { "pdf", "PDF" });
				fc.setFileFilter(filter);
				fc.setMultiSelectionEnabled(true);
				int returnVal = fc.showOpenDialog(Image_Frame.this);

				if (returnVal == JFileChooser.APPROVE_OPTION) {
					File file = fc.getSelectedFile();

					// The loading indicators appear and both Select PDF and Next are disabled
					// until the thread finishes, so Next cannot read a document that is still
					// being replaced.
					loadingGif.setVisible(true);
					lblLoading.setVisible(true);
					btnSelectPdf.setEnabled(false);
					btnNext_1.setEnabled(false);

					// Loading runs off the event thread so the window stays responsive. The thread
					// sets labels, buttons and dialogs itself, and any exception is only logged.
					Thread t = new Thread(new Runnable() {
						public void run() {
							try {
								// isProtected returns true both for a wrong-password failure and
								// for any other load failure. pdfvalidationflag tells the two
								// apart, so the flag must be read after this call and before the
								// next probe.
								if (isProtected(file)) {
									if (pdfvalidationflag) {
										loadingGif.setVisible(false);
										lblLoading.setVisible(false);
										btnSelectPdf.setEnabled(true);
										btnNext_1.setEnabled(true);
										ImageIcon icon = new ImageIcon(
												Image_Frame.class.getResource("/information-2.png"));
										JOptionPane.showMessageDialog(Image_Frame.this,
												file.getName() + " Selected pdf is not a pdf file ", Title, JOptionPane.PLAIN_MESSAGE, icon);
										Image_Frame.this.setLocationRelativeTo(Image_Frame.this);
										Select_pdf_textfield.setText("");

									} else {
										// Blocks this worker thread until a password that opens
										// the file is entered, the prompt is cancelled, or a retry
										// notice is dismissed.
										passwordDialog(file);
										if (cancelpsw) {
											// On cancel, the indicators are hidden, the path field
											// is cleared and the first card is shown again.
											lblLoading.setVisible(false);
											loadingGif.setVisible(false);
											Select_pdf_textfield.setText("");
											btnNext_1.setEnabled(true);
											btnSelectPdf.setEnabled(true);
											CardLayout card = (CardLayout) Cardpanel.getLayout();
											card.show(Cardpanel, "panel_1");
										}
										loadingGif.setVisible(false);
										lblLoading.setVisible(false);
										btnSelectPdf.setEnabled(true);
										btnNext_1.setEnabled(true);
										// Reads the field from the last prompt, because each retry
										// inside passwordDialog replaced pass.
										char[] ps = pass.getPassword();
										psw = new String(ps);
										// The earlier document is closed before the field is
										// overwritten, so its file handles and buffers are not
										// left open.
										if (document != null) {
											document.close();
										}
										document = PDDocument.load(file, psw);
										String path = file.getAbsolutePath();
										Select_pdf_textfield.setText(path);
									}
								} else if (pdfvalidationflag) {
									loadingGif.setVisible(false);
									lblLoading.setVisible(false);
									btnSelectPdf.setEnabled(true);
									btnNext_1.setEnabled(true);
									ImageIcon icon = new ImageIcon(Image_Frame.class.getResource("/information-2.png"));
									JOptionPane.showMessageDialog(Image_Frame.this,
											file.getName() + " Selected pdf is not a pdf file ", Title, JOptionPane.PLAIN_MESSAGE, icon);
									Image_Frame.this.setLocationRelativeTo(Image_Frame.this);
								} else {
									// An unencrypted file goes through the same replace-and-close
									// step and then a plain load. The path is written to the field
									// only afterwards, which is what page 1's Next relies on.
									if (document != null) {
										document.close();
									}
									document = PDDocument.load(file);
									loadingGif.setVisible(false);
									lblLoading.setVisible(false);
									btnSelectPdf.setEnabled(true);
									btnNext_1.setEnabled(true);
									String path = file.getAbsolutePath();
									Select_pdf_textfield.setText(path);
								}
							} catch (Exception e) {
								logger.severe(e.getMessage());
							}
						}
					});
					t.start();
				}
			}
		});

		panel_2 = new JPanel();
		panel_2.setBackground(Color.WHITE);
		panel_2.setForeground(Color.RED);
		Cardpanel.add(panel_2, "panel_2");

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
		btnNext.setBounds(468, 338, 95, 34);
		btnNext.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				// The visible row count equals the page count, so a 12-page file gets 12 rows and
				// every page is listed without a scroll bar.
				comboBox_1.setMaximumRowCount(document.getNumberOfPages());
				comboBox.setMaximumRowCount(document.getNumberOfPages());
				// The combos hold 1-based page numbers, so item i is page i. Each visit to this
				// page lists the numbers afresh.
				comboBox.removeAllItems();
				comboBox_1.removeAllItems();
				for (int i = 1; i <= document.getNumberOfPages(); i++) {
					comboBox_1.addItem(i);
					comboBox.addItem(i);

				}
				// Font extraction belongs to the full edition. Demo mode disables its radio button
				// and shows the notice label instead.
				if (demo) {
					rdbtnFontExtractor.setEnabled(false);
					lblNewLabel_5.setVisible(true);
				} else {
					rdbtnFontExtractor.setEnabled(true);
					lblNewLabel_5.setVisible(false);
				}
				// The page-number inputs start disabled. The page-setting radio handlers enable
				// the combos for Page Range and the text field for Selected PDFPages.
				comboBox.setEnabled(false);
				comboBox_1.setEnabled(false);
				textField.setEnabled(false);
				CardLayout card = (CardLayout) Cardpanel.getLayout();
				card.show(Cardpanel, "panel_3");
			}

		});

		panel_2.setLayout(null);
		panel_2.add(btnNext);

		panel_5 = new JPanel();
		panel_5.setBackground(Color.WHITE);
		panel_5.setBorder(new TitledBorder(null, "PDF File Description:", TitledBorder.LEADING, TitledBorder.TOP, null,
				null));
		panel_5.setBounds(20, 5, 517, 300);
		panel_2.add(panel_5);
		panel_5.setLayout(null);

		lblNewLabel = new JLabel("PDF Name:");
		lblNewLabel.setFont(new Font("Tahoma", Font.BOLD, 11));
		lblNewLabel.setBounds(10, 18, 60, 14);
		panel_5.add(lblNewLabel);

		title = new JLabel("Title:");
		title.setFont(new Font("Tahoma", Font.BOLD, 11));
		title.setBounds(11, 37, 29, 14);
		panel_5.add(title);

		subject = new JLabel("Subject:");
		subject.setFont(new Font("Tahoma", Font.BOLD, 11));
		subject.setBounds(11, 58, 47, 14);
		panel_5.add(subject);

		author = new JLabel("Author:");
		author.setFont(new Font("Tahoma", Font.BOLD, 11));
		author.setBounds(11, 83, 43, 14);
		panel_5.add(author);

		creator = new JLabel("Creator:");
		creator.setFont(new Font("Tahoma", Font.BOLD, 11));
		creator.setBounds(11, 105, 47, 14);
		panel_5.add(creator);

		producer = new JLabel("Producer:");
		producer.setFont(new Font("Tahoma", Font.BOLD, 11));
		producer.setBounds(10, 130, 55, 14);
		panel_5.add(producer);

		keyword = new JLabel("Keyword:");
		keyword.setFont(new Font("Tahoma", Font.BOLD, 11));
		keyword.setBounds(11, 155, 54, 14);
		panel_5.add(keyword);

		created = new JLabel("Created:");
		created.setFont(new Font("Tahoma", Font.BOLD, 11));
		created.setBounds(12, 178, 49, 14);
		panel_5.add(created);

		modified = new JLabel("Modified:");
		modified.setFont(new Font("Tahoma", Font.BOLD, 11));
		modified.setBounds(10, 201, 52, 14);
		panel_5.add(modified);

		pdfversion = new JLabel("Pdf Version:");
		pdfversion.setFont(new Font("Tahoma", Font.BOLD, 11));
		pdfversion.setBounds(10, 224, 67, 14);
		panel_5.add(pdfversion);

		pdfsize = new JLabel("Pdf Size:");
		pdfsize.setFont(new Font("Tahoma", Font.BOLD, 11));
		pdfsize.setBounds(10, 245, 48, 14);
		panel_5.add(pdfsize);

		TotalPages = new JLabel("Total Pages:");
		TotalPages.setFont(new Font("Tahoma", Font.BOLD, 11));
		TotalPages.setBounds(9, 268, 70, 14);
		panel_5.add(TotalPages);

		// The value labels sit at x 117 beside their bold captions, and the first card's Next
		// handler fills them from the loaded document.
		L3 = new JLabel("");
		L3.setBounds(117, 37, 351, 14);
		panel_5.add(L3);

		L4 = new JLabel("");
		L4.setBounds(117, 58, 351, 14);
		panel_5.add(L4);

		L5 = new JLabel("");
		L5.setBounds(117, 83, 351, 14);
		panel_5.add(L5);

		L6 = new JLabel("");
		L6.setBounds(117, 105, 351, 14);
		panel_5.add(L6);

		L7 = new JLabel("");
		L7.setBounds(117, 130, 361, 14);
		panel_5.add(L7);

		label_1 = new JLabel("");
		label_1.setBounds(117, 155, 362, 14);
		panel_5.add(label_1);

		L8 = new JLabel("");
		L8.setBounds(117, 180, 362, 14);
		panel_5.add(L8);

		L9 = new JLabel("");
		L9.setBounds(117, 201, 351, 14);
		panel_5.add(L9);

		L10 = new JLabel("");
		L10.setBounds(117, 224, 351, 14);
		panel_5.add(L10);

		L11 = new JLabel("");
		L11.setBounds(117, 245, 351, 14);
		panel_5.add(L11);

		L12 = new JLabel("");
		L12.setBounds(117, 268, 362, 14);
		panel_5.add(L12);

		L1 = new JLabel("");
		L1.setBounds(117, 18, 330, 14);
		panel_5.add(L1);

		L2 = new JLabel("");
		L2.setBounds(169, 29, 344, 14);
		panel_2.add(L2);

		JButton btnCancel_1 = new JButton("");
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
		btnCancel_1.setOpaque(false);
		btnCancel_1.setRequestFocusEnabled(false);
		btnCancel_1.setRolloverEnabled(false);
		btnCancel_1.setFocusable(false);
		btnCancel_1.setFocusTraversalKeysEnabled(false);
		btnCancel_1.setFocusPainted(false);
		btnCancel_1.setContentAreaFilled(false);
		btnCancel_1.setBorderPainted(false);
		btnCancel_1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				int result = JOptionPane.showConfirmDialog(Image_Frame.this, "Do you want to close the application?",
						Title, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
						new ImageIcon(Image_Frame.class.getResource("/about-icon-2.png")));
				if (result == JOptionPane.YES_OPTION) {
					if (demo) {
						openBrowser(ProductUrl);
					}
					stop = true;
					System.exit(0);
				}
			}
		});
		btnCancel_1.setBounds(10, 336, 95, 35);
		panel_2.add(btnCancel_1);

		JButton btnBack = new JButton("");
		btnBack.setBounds(373, 339, 95, 35);
		panel_2.add(btnBack);
		btnBack.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {
				btnBack.setIcon(new ImageIcon(Image_Frame.class.getResource("/back-hvr-btn.png")));
			}

			@Override
			public void mouseExited(MouseEvent e) {
				btnBack.setIcon(new ImageIcon(Image_Frame.class.getResource("/back-btn.png")));
			}
		});

		btnBack.setIcon(new ImageIcon(Image_Frame.class.getResource("/back-btn.png")));
		btnBack.setRolloverEnabled(false);
		btnBack.setRequestFocusEnabled(false);
		btnBack.setFocusable(false);
		btnBack.setFocusTraversalKeysEnabled(false);
		btnBack.setFocusPainted(false);
		btnBack.setDefaultCapable(false);
		btnBack.setContentAreaFilled(false);
		btnBack.setBorderPainted(false);

		lblNewLabel_2 = new JLabel("");
		lblNewLabel_2.setIcon(new ImageIcon(Image_Frame.class.getResource("/bottom_img.png")));
		lblNewLabel_2.setBounds(0, 332, 566, 45);
		panel_2.add(lblNewLabel_2);

		btnBack.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// Clearing the path makes page 1 ask for a PDF again. document itself stays open
				// until a new selection replaces and closes it.
				Select_pdf_textfield.setText("");
				CardLayout card = (CardLayout) Cardpanel.getLayout();
				card.show(Cardpanel, "panel_1");
			}
		});

		panel_3 = new JPanel();
		panel_3.setBackground(Color.WHITE);
		Cardpanel.add(panel_3, "panel_3");

		btnPathToSave = new JButton("");
		btnPathToSave.setBounds(426, 274, 102, 38);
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
		panel_3.setLayout(null);

		btnPathToSave.setIcon(new ImageIcon(Image_Frame.class.getResource("/path-btn.png")));
		btnPathToSave.setRolloverEnabled(false);
		btnPathToSave.setRequestFocusEnabled(false);
		btnPathToSave.setOpaque(false);
		btnPathToSave.setFocusable(false);
		btnPathToSave.setFocusTraversalKeysEnabled(false);
		btnPathToSave.setFocusPainted(false);
		btnPathToSave.setDefaultCapable(false);
		btnPathToSave.setContentAreaFilled(false);
		btnPathToSave.setBorderPainted(false);
		panel_3.add(btnPathToSave);

		// Read-only. Only the save-path chooser fills it, with a timestamped subfolder it has just
		// made, and an empty field stops extraction from starting.
		Savepath_textField = new JTextField();
		Savepath_textField.setBounds(39, 285, 367, 20);
		Savepath_textField.setEditable(false);
		panel_3.add(Savepath_textField);
		Savepath_textField.setColumns(10);

		// btnUnlock starts extraction. Its action handler is attached near the end of the
		// constructor, after all the option widgets it reads exist.
		btnUnlock = new JButton("");
		btnUnlock.setBounds(463, 337, 94, 33);
		btnUnlock.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {
				btnUnlock.setIcon(new ImageIcon(Image_Frame.class.getResource("/unlock-hvr-btn.png")));
			}

			@Override
			public void mouseExited(MouseEvent e) {
				btnUnlock.setIcon(new ImageIcon(Image_Frame.class.getResource("/unlock-btn.png")));
			}
		});

		btnUnlock.setIcon(new ImageIcon(Image_Frame.class.getResource("/unlock-btn.png")));
		btnUnlock.setRequestFocusEnabled(false);
		btnUnlock.setRolloverEnabled(false);
		btnUnlock.setOpaque(false);
		btnUnlock.setFocusable(false);
		btnUnlock.setFocusTraversalKeysEnabled(false);
		btnUnlock.setFocusPainted(false);
		btnUnlock.setDefaultCapable(false);
		btnUnlock.setContentAreaFilled(false);
		btnUnlock.setBorderPainted(false);
		panel_3.add(btnUnlock);

		btnBack_1 = new JButton("");
		btnBack_1.setBounds(368, 336, 93, 35);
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
		btnBack_1.setRequestFocusEnabled(false);
		btnBack_1.setRolloverEnabled(false);
		btnBack_1.setOpaque(false);
		btnBack_1.setFocusable(false);
		btnBack_1.setFocusTraversalKeysEnabled(false);
		btnBack_1.setFocusPainted(false);
		btnBack_1.setDefaultCapable(false);
		btnBack_1.setContentAreaFilled(false);
		btnBack_1.setBorderPainted(false);
		btnBack_1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				CardLayout card = (CardLayout) Cardpanel.getLayout();
				card.show(Cardpanel, "panel_2");
			}
		});
		panel_3.add(btnBack_1);

		lblOutputFileName = new JLabel("Output File Name:");
		lblOutputFileName.setBounds(39, 260, 114, 16);
		panel_3.add(lblOutputFileName);

		// Base name for output: the text file becomes the name plus .txt, and images become the
		// name plus imageNumber plus an extension. Font files use the font's own name instead.
		txtOutputFileName = new JTextField();
		txtOutputFileName.setBounds(245, 258, 94, 20);
		txtOutputFileName.setText("Extract_File");
		panel_3.add(txtOutputFileName);
		txtOutputFileName.setColumns(10);

		pdfOptioncheckBox = new JCheckBox("Pdf File Discription");
		pdfOptioncheckBox.setBackground(Color.white);
		pdfOptioncheckBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

			}
		});

		// Wait indicators that extractImages shows while it runs and that the extraction thread's
		// catch hides again on failure.
		lblWait = new JLabel("wait....");
		lblWait.setBounds(48, 308, 46, 14);
		lblWait.setFont(new Font("Tahoma", Font.ITALIC, 11));
		lblWait.setVisible(false);
		panel_3.add(lblWait);

		waitgif = new JLabel("");
		waitgif.setBounds(101, 308, 22, 14);
		waitgif.setIcon(new ImageIcon(Image_Frame.class.getResource("/25.gif")));
		waitgif.setVisible(false);
		panel_3.add(waitgif);

		JButton btnCancel_2 = new JButton("");
		btnCancel_2.setBounds(8, 337, 93, 33);
		btnCancel_2.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {
				btnCancel_2.setIcon(new ImageIcon(Image_Frame.class.getResource("/cancel-hvr-btn.png")));
			}

			@Override
			public void mouseExited(MouseEvent e) {
				btnCancel_2.setIcon(new ImageIcon(Image_Frame.class.getResource("/cancel-btn.png")));
			}
		});

		btnCancel_2.setIcon(new ImageIcon(Image_Frame.class.getResource("/cancel-btn.png")));
		btnCancel_2.setRolloverEnabled(false);
		btnCancel_2.setRequestFocusEnabled(false);
		btnCancel_2.setOpaque(false);
		btnCancel_2.setFocusable(false);
		btnCancel_2.setFocusTraversalKeysEnabled(false);
		btnCancel_2.setFocusPainted(false);
		btnCancel_2.setDefaultCapable(false);
		btnCancel_2.setContentAreaFilled(false);
		btnCancel_2.setBorderPainted(false);
		btnCancel_2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int result = JOptionPane.showConfirmDialog(Image_Frame.this, "Do you want to close the application?",
						Title, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
						new ImageIcon(Image_Frame.class.getResource("/about-icon-2.png")));
				if (result == JOptionPane.YES_OPTION) {
					if (demo) {
						openBrowser(ProductUrl);
					}
					stop = true;
					System.exit(0);
				}
			}
		});
		panel_3.add(btnCancel_2);

		JPanel panel_6 = new JPanel();
		panel_6.setBorder(
				new TitledBorder(UIManager.getBorder("TitledBorder.border"), "PDF File Page Setting",
						TitledBorder.CENTER, TitledBorder.TOP, null, Color.BLACK));
		panel_6.setBackground(Color.WHITE);
		panel_6.setBounds(39, 83, 470, 155);
		panel_3.add(panel_6);
		panel_6.setLayout(null);

		// All five page options share buttonGroup_1. Clicking a grouped radio button leaves it
		// selected, so a click takes the first branch, which also disables the From/To combos and
		// the page text field.
		rdbtnOddPages = new JRadioButton("Odd Pages");
		rdbtnOddPages.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (rdbtnOddPages.isSelected()) {
					rdbtnAllPages.setSelected(false);
					rdbtnEvenPages.setSelected(false);
					rdbtnOddPages.setSelected(true);
					rdbtnPageRange.setSelected(false);
					comboBox.setEnabled(false);
					comboBox_1.setEnabled(false);
					rdbtnSelectedPdfpages.setSelected(false);
					textField.setEnabled(false);
				} else {
					rdbtnAllPages.setSelected(true);
					rdbtnEvenPages.setSelected(true);
					rdbtnOddPages.setSelected(false);
					rdbtnPageRange.setSelected(true);
					comboBox.setEnabled(true);
					comboBox_1.setEnabled(true);
					rdbtnSelectedPdfpages.setSelected(true);
					textField.setEnabled(true);

				}
			}
		});

		buttonGroup_1.add(rdbtnOddPages);
		rdbtnOddPages.setBounds(19, 67, 98, 23);
		panel_6.add(rdbtnOddPages);
		rdbtnOddPages.setBackground(Color.WHITE);

		rdbtnEvenPages = new JRadioButton("Even Pages");
		rdbtnEvenPages.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (rdbtnEvenPages.isSelected()) {
					rdbtnAllPages.setSelected(false);
					rdbtnEvenPages.setSelected(true);
					rdbtnOddPages.setSelected(false);
					rdbtnPageRange.setSelected(false);
					comboBox.setEnabled(false);
					comboBox_1.setEnabled(false);
					rdbtnSelectedPdfpages.setSelected(false);
					textField.setEnabled(false);

				} else {
					rdbtnAllPages.setSelected(true);
					rdbtnEvenPages.setSelected(false);
					rdbtnOddPages.setSelected(true);
					rdbtnPageRange.setSelected(true);
					comboBox.setEnabled(true);
					comboBox_1.setEnabled(true);
					rdbtnSelectedPdfpages.setSelected(true);
					textField.setEnabled(true);
				}
			}
		});
		buttonGroup_1.add(rdbtnEvenPages);
		rdbtnEvenPages.setBounds(19, 45, 101, 23);
		panel_6.add(rdbtnEvenPages);
		rdbtnEvenPages.setBackground(Color.WHITE);

		rdbtnAllPages = new JRadioButton("All Pages");
		// All Pages is the default, which matches the combos and text field starting disabled.
		rdbtnAllPages.setSelected(true);
		rdbtnAllPages.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (rdbtnAllPages.isSelected()) {
					rdbtnAllPages.setSelected(true);
					rdbtnEvenPages.setSelected(false);
					rdbtnOddPages.setSelected(false);
					rdbtnPageRange.setSelected(false);
					comboBox.setEnabled(false);
					comboBox_1.setEnabled(false);
					rdbtnSelectedPdfpages.setSelected(false);
					textField.setEnabled(false);
				} else {
					rdbtnAllPages.setSelected(false);
					rdbtnEvenPages.setSelected(true);
					rdbtnOddPages.setSelected(true);
					rdbtnPageRange.setSelected(true);
					comboBox.setEnabled(true);
					comboBox_1.setEnabled(true);
					rdbtnSelectedPdfpages.setSelected(true);
					textField.setEnabled(false);
				}
			}
		});
		buttonGroup_1.add(rdbtnAllPages);
		rdbtnAllPages.setBounds(19, 23, 89, 23);
		panel_6.add(rdbtnAllPages);
		rdbtnAllPages.setBackground(Color.WHITE);

		// Page Range is the only option that enables both the From and To combos.
		rdbtnPageRange = new JRadioButton("Page Range");
		rdbtnPageRange.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (rdbtnPageRange.isSelected()) {
					rdbtnAllPages.setSelected(false);
					rdbtnEvenPages.setSelected(false);
					rdbtnOddPages.setSelected(false);
					rdbtnPageRange.setSelected(true);
					comboBox.setEnabled(true);
					comboBox_1.setEnabled(true);
					rdbtnSelectedPdfpages.setSelected(false);
					textField.setEnabled(false);
				} else {
					rdbtnAllPages.setSelected(true);
					rdbtnEvenPages.setSelected(true);
					rdbtnOddPages.setSelected(true);
					rdbtnPageRange.setSelected(false);
					comboBox.setEnabled(false);
					comboBox_1.setEnabled(false);
					rdbtnSelectedPdfpages.setSelected(true);
					textField.setEnabled(true);
				}
			}
		});
		buttonGroup_1.add(rdbtnPageRange);
		rdbtnPageRange.setBackground(Color.WHITE);
		rdbtnPageRange.setBounds(19, 91, 103, 23);
		panel_6.add(rdbtnPageRange);

		// This is the From box, and the To box follows. The description card's Next refills both
		// with 1 to the page count each time it is pressed, so item i is page i.
		comboBox = new JComboBox<Integer>();
		comboBox.setBounds(162, 92, 40, 20);
		panel_6.add(comboBox);

		comboBox_1 = new JComboBox<Integer>();
		comboBox_1.setBounds(237, 92, 40, 20);

		panel_6.add(comboBox_1);

		JLabel lblFrom = new JLabel("From");
		lblFrom.setBounds(119, 95, 33, 14);
		panel_6.add(lblFrom);

		JLabel lblNewLabel_1 = new JLabel("To");
		lblNewLabel_1.setBounds(212, 95, 28, 14);
		panel_6.add(lblNewLabel_1);

		// Pages are typed as 1-based numbers, with commas inside a group and a semicolon after
		// each group, and the whole text must end with ';'. For example, 1,3;8; selects pages 1, 3
		// and 8.
		rdbtnSelectedPdfpages = new JRadioButton("Selected PDFPages");
		rdbtnSelectedPdfpages.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				if (rdbtnSelectedPdfpages.isSelected()) {
					rdbtnAllPages.setSelected(false);
					rdbtnEvenPages.setSelected(false);
					rdbtnOddPages.setSelected(false);
					rdbtnPageRange.setSelected(false);
					comboBox.setEnabled(false);
					comboBox_1.setEnabled(false);
					rdbtnSelectedPdfpages.setSelected(true);
					textField.setEnabled(true);
				} else {
					rdbtnAllPages.setSelected(true);
					rdbtnEvenPages.setSelected(true);
					rdbtnOddPages.setSelected(true);
					rdbtnPageRange.setSelected(true);
					comboBox.setEnabled(true);
					comboBox_1.setEnabled(true);
					rdbtnSelectedPdfpages.setSelected(false);
					textField.setEnabled(false);

				}
			}
		});
		buttonGroup_1.add(rdbtnSelectedPdfpages);
		rdbtnSelectedPdfpages.setBackground(Color.WHITE);
		rdbtnSelectedPdfpages.setBounds(19, 117, 148, 23);
		panel_6.add(rdbtnSelectedPdfpages);

		textField = new JTextField();
		textField.setBounds(212, 120, 123, 17);
		panel_6.add(textField);
		textField.setColumns(10);

		lblNewLabel_3 = new JLabel("");
		lblNewLabel_3.setIcon(new ImageIcon(Image_Frame.class.getResource("/bottom_img.png")));
		lblNewLabel_3.setBounds(0, 331, 566, 46);
		panel_3.add(lblNewLabel_3);

		// The mode buttons share buttonGroup_2. Image Extract is the default and re-enables the
		// format and page options that the other modes turn off.
		rdbtnImage = new JRadioButton("Image Extract");
		rdbtnImage.setSelected(true);
		rdbtnImage.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (rdbtnImage.isSelected()) {
					rdbtnTextExtractor.setSelected(false);
					rdbtnFontExtractor.setSelected(false);
					rdbtnImage.setSelected(true);
					rdbtnBMP.setEnabled(true);
					rdbtnJPEG.setEnabled(true);
					rdbtnGIF.setEnabled(true);
					rdbtnPNG.setEnabled(true);
					rdbtnEvenPages.setEnabled(true);
					rdbtnOddPages.setEnabled(true);
					rdbtnPageRange.setEnabled(true);
					rdbtnSelectedPdfpages.setEnabled(true);

				} else {
					rdbtnTextExtractor.setSelected(true);
					rdbtnFontExtractor.setSelected(true);
					rdbtnImage.setSelected(false);
					rdbtnBMP.setEnabled(false);
					rdbtnJPEG.setEnabled(false);
					rdbtnGIF.setEnabled(false);
					rdbtnPNG.setEnabled(false);
				}
			}
		});
		buttonGroup_2.add(rdbtnImage);
		rdbtnImage.setFont(new Font("Tahoma", Font.BOLD, 12));
		rdbtnImage.setBackground(Color.WHITE);
		rdbtnImage.setBounds(39, 11, 117, 23);
		panel_3.add(rdbtnImage);

		// Font extraction walks every page, so this branch greys out the image formats and page
		// options and forces All Pages. All Pages is the only page branch that runs font
		// extraction.
		rdbtnFontExtractor = new JRadioButton("Font Extract");
		rdbtnFontExtractor.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (rdbtnFontExtractor.isSelected()) {
					rdbtnTextExtractor.setSelected(false);
					rdbtnFontExtractor.setSelected(true);
					rdbtnImage.setSelected(false);

					rdbtnBMP.setEnabled(false);
					rdbtnJPEG.setEnabled(false);
					rdbtnGIF.setEnabled(false);
					rdbtnPNG.setEnabled(false);

					rdbtnEvenPages.setEnabled(false);
					rdbtnOddPages.setEnabled(false);
					rdbtnPageRange.setEnabled(false);
					rdbtnSelectedPdfpages.setEnabled(false);
					rdbtnAllPages.setSelected(true);
					comboBox.setEnabled(false);
					comboBox_1.setEnabled(false);
					textField.setEnabled(false);

				} else {

					rdbtnTextExtractor.setSelected(true);
					rdbtnFontExtractor.setSelected(false);
					rdbtnImage.setSelected(true);

					rdbtnBMP.setEnabled(true);
					rdbtnJPEG.setEnabled(true);
					rdbtnGIF.setEnabled(true);
					rdbtnPNG.setEnabled(true);
					rdbtnEvenPages.setEnabled(true);
					rdbtnOddPages.setEnabled(true);
					rdbtnPageRange.setEnabled(true);
					rdbtnSelectedPdfpages.setEnabled(true);
				}
			}
		});
		buttonGroup_2.add(rdbtnFontExtractor);
		rdbtnFontExtractor.setFont(new Font("Tahoma", Font.BOLD, 12));
		rdbtnFontExtractor.setBackground(Color.WHITE);
		rdbtnFontExtractor.setBounds(39, 58, 105, 23);
		panel_3.add(rdbtnFontExtractor);

		// Text mode needs no image format, so only the format buttons are turned off and the page
		// options stay usable.
		rdbtnTextExtractor = new JRadioButton("Text Extractor");
		rdbtnTextExtractor.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				if (rdbtnTextExtractor.isSelected()) {
					rdbtnTextExtractor.setSelected(true);
					rdbtnFontExtractor.setSelected(false);
					rdbtnImage.setSelected(false);
					rdbtnBMP.setEnabled(false);
					rdbtnJPEG.setEnabled(false);
					rdbtnGIF.setEnabled(false);
					rdbtnPNG.setEnabled(false);
					rdbtnEvenPages.setEnabled(true);
					rdbtnOddPages.setEnabled(true);
					rdbtnPageRange.setEnabled(true);
					rdbtnSelectedPdfpages.setEnabled(true);
				} else {
					rdbtnTextExtractor.setSelected(false);
					rdbtnFontExtractor.setSelected(true);
					rdbtnImage.setSelected(true);
					rdbtnBMP.setEnabled(true);
					rdbtnJPEG.setEnabled(true);
					rdbtnGIF.setEnabled(true);
					rdbtnPNG.setEnabled(true);
				}
			}
		});
		buttonGroup_2.add(rdbtnTextExtractor);
		rdbtnTextExtractor.setFont(new Font("Tahoma", Font.BOLD, 12));
		rdbtnTextExtractor.setBackground(Color.WHITE);
		rdbtnTextExtractor.setBounds(39, 34, 116, 23);
		panel_3.add(rdbtnTextExtractor);

		// The four format buttons share buttonGroup, with PNG selected by default. processOperator
		// checks each format with its own if, and the group keeps only one selected, so each image
		// is written once.
		rdbtnPNG = new JRadioButton("PNG");
		rdbtnPNG.setBounds(164, 12, 58, 23);
		panel_3.add(rdbtnPNG);
		rdbtnPNG.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				if (rdbtnPNG.isSelected()) {
					rdbtnBMP.setSelected(false);
					rdbtnJPEG.setSelected(false);
					rdbtnGIF.setSelected(false);
					rdbtnPNG.setSelected(true);
				} else {
					rdbtnBMP.setSelected(true);
					rdbtnJPEG.setSelected(true);
					rdbtnGIF.setSelected(true);
					rdbtnPNG.setSelected(false);
				}
			}
		});
		buttonGroup.add(rdbtnPNG);
		rdbtnPNG.setSelected(true);
		rdbtnPNG.setBackground(Color.WHITE);

		rdbtnJPEG = new JRadioButton("JPEG");
		rdbtnJPEG.setBounds(222, 12, 59, 23);
		panel_3.add(rdbtnJPEG);
		rdbtnJPEG.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (rdbtnJPEG.isSelected()) {
					rdbtnBMP.setSelected(false);
					rdbtnJPEG.setSelected(true);
					rdbtnGIF.setSelected(false);
					rdbtnPNG.setSelected(false);
				} else {
					rdbtnBMP.setSelected(true);
					rdbtnJPEG.setSelected(false);
					rdbtnGIF.setSelected(true);
					rdbtnPNG.setSelected(true);
				}
			}
		});

		buttonGroup.add(rdbtnJPEG);
		rdbtnJPEG.setBackground(Color.WHITE);

		rdbtnBMP = new JRadioButton("BMP");
		rdbtnBMP.setBounds(282, 12, 57, 23);
		panel_3.add(rdbtnBMP);
		rdbtnBMP.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (rdbtnBMP.isSelected()) {
					rdbtnBMP.setSelected(true);
					rdbtnJPEG.setSelected(false);
					rdbtnGIF.setSelected(false);
					rdbtnPNG.setSelected(false);
				} else {
					rdbtnBMP.setSelected(false);
					rdbtnJPEG.setSelected(true);
					rdbtnGIF.setSelected(true);
					rdbtnPNG.setSelected(true);
				}
			}
		});

		buttonGroup.add(rdbtnBMP);
		rdbtnBMP.setBackground(Color.WHITE);

		rdbtnGIF = new JRadioButton("GIF");
		rdbtnGIF.setBounds(348, 12, 52, 23);
		panel_3.add(rdbtnGIF);
		rdbtnGIF.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (rdbtnGIF.isSelected()) {
					rdbtnBMP.setSelected(false);
					rdbtnJPEG.setSelected(false);
					rdbtnGIF.setSelected(true);
					rdbtnPNG.setSelected(false);
				} else {

					rdbtnBMP.setSelected(true);
					rdbtnJPEG.setSelected(true);
					rdbtnGIF.setSelected(false);
					rdbtnPNG.setSelected(true);
				}
			}
		});

		buttonGroup.add(rdbtnGIF);
		rdbtnGIF.setBackground(Color.WHITE);

		lblNewLabel_5 = new JLabel("**Buy Full Version For Font Extract**");
		lblNewLabel_5.setForeground(Color.RED);
		lblNewLabel_5.setFont(new Font("Tahoma", Font.ITALIC, 11));
		lblNewLabel_5.setBounds(151, 63, 277, 14);
		lblNewLabel_5.setVisible(false);
		panel_3.add(lblNewLabel_5);

		// Result card. Its only way forward is OK, which rebuilds the whole frame.
		panel_4 = new JPanel();
		panel_4.setFocusCycleRoot(true);
		panel_4.setBackground(Color.WHITE);
		Cardpanel.add(panel_4, "panel_4");
		panel_4.setLayout(null);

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
		btnOk.setOpaque(false);
		btnOk.setFocusable(false);
		btnOk.setFocusTraversalKeysEnabled(false);
		btnOk.setFocusPainted(false);
		btnOk.setDefaultCapable(false);
		btnOk.setContentAreaFilled(false);
		btnOk.setBorderPainted(false);
		btnOk.setRolloverEnabled(false);
		btnOk.setRequestFocusEnabled(false);
		btnOk.setBackground(Color.WHITE);
		// A new frame with the same demo flag replaces this one. The new frame starts with no
		// document, empty fields and imageNumber back at 1.
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Image_Frame mf = new Image_Frame(demo);
				mf.setLocationRelativeTo(null);
				mf.setVisible(true);
				dispose();
			}

		});
		btnOk.setBounds(201, 341, 98, 32);
		panel_4.add(btnOk);

		JPanel panel = new JPanel();
		panel.setBackground(Color.WHITE);
		panel.setBorder(new TitledBorder(null, "File Location", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		panel.setBounds(62, 104, 433, 136);
		panel_4.add(panel);
		panel.setLayout(null);

		JLabel lblFileLocation = new JLabel("File location");
		lblFileLocation.setBounds(36, 39, 80, 16);
		panel.add(lblFileLocation);
		lblFileLocation.setFont(new Font("Tahoma", Font.BOLD, 13));

		// Shows the output path of the last run, in red and underlined so it looks like a link. A
		// click opens it through Desktop.open, which hands a folder to the file manager and a text
		// file to its default program. Failures are logged as warnings.
		label_2 = new JLabel("");
		label_2.setForeground(Color.RED);
		Font font = label_2.getFont();
		// Underline is added to the font's attribute map, and deriveFont then builds the
		// underlined font from that map.
		Map attributes = font.getAttributes();
		attributes.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
		label_2.setFont(font.deriveFont(attributes));
		label_2.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent arg0) {
				try {
					Desktop.getDesktop().open(new File(label_2.getText()));
				} catch (IOException ex) {
					logger.warning(ex.getMessage());
				}
			}
		});
		label_2.setBounds(149, 41, 196, 14);
		panel.add(label_2);

		lblNewLabel_4 = new JLabel("");
		lblNewLabel_4.setIcon(new ImageIcon(Image_Frame.class.getResource("/bottom_img.png")));
		lblNewLabel_4.setBounds(0, 335, 566, 42);
		panel_4.add(lblNewLabel_4);

		JButton button = new JButton("");
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (demo) {
					// Opens AboutDialogImage modally with the edition word for the running mode.
					AboutDialogImage ad = new AboutDialogImage(Image_Frame.this, true, demoversion);
					ad.setLocationRelativeTo(Image_Frame.this);
					ad.setVisible(true);
				} else {
					AboutDialogImage ad = new AboutDialogImage(Image_Frame.this, true, Fullversion);
					ad.setLocationRelativeTo(Image_Frame.this);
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

		button.setIcon(new ImageIcon(Image_Frame.class.getResource("/info-btn.png")));
		button.setRequestFocusEnabled(false);
		button.setFocusable(false);
		button.setFocusPainted(false);
		button.setFocusTraversalKeysEnabled(false);
		button.setBorderPainted(false);
		button.setContentAreaFilled(false);
		button.setDefaultCapable(false);
		button.setBounds(520, 4, 36, 31);
		contentPane.add(button);

		btnNewButton = new JButton("");
		btnNewButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				openBrowser(HelpUrl);
			}
		});
		btnNewButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {
				btnNewButton.setIcon(new ImageIcon(Image_Frame.class.getResource("/help-hvr-btn.png")));
			}

			@Override
			public void mouseExited(MouseEvent e) {
				btnNewButton.setIcon(new ImageIcon(Image_Frame.class.getResource("/help-btn.png")));
			}
		});

		btnNewButton.setBounds(481, 4, 36, 32);
		contentPane.add(btnNewButton);
		btnNewButton.setIcon(new ImageIcon(Image_Frame.class.getResource("/help-btn.png")));
		btnNewButton.setOpaque(false);
		btnNewButton.setRequestFocusEnabled(false);
		btnNewButton.setRolloverEnabled(false);
		btnNewButton.setFocusable(false);
		btnNewButton.setFocusTraversalKeysEnabled(false);
		btnNewButton.setFocusPainted(false);
		btnNewButton.setDefaultCapable(false);
		btnNewButton.setContentAreaFilled(false);
		btnNewButton.setBorderPainted(false);

		btnNewButton_1 = new JButton("");
		// The buy button is shown only in demo mode.
		if (demo) {
			btnNewButton_1.setVisible(true);
		} else {
			btnNewButton_1.setVisible(false);
		}
		btnNewButton_1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				openBrowser(buyurl);
			}
		});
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
		btnNewButton_1.setBounds(444, 4, 30, 32);
		contentPane.add(btnNewButton_1);
		btnNewButton_1.setFocusable(false);
		btnNewButton_1.setRequestFocusEnabled(false);
		btnNewButton_1.setRolloverEnabled(false);
		btnNewButton_1.setOpaque(false);
		btnNewButton_1.setFocusPainted(false);
		btnNewButton_1.setFocusTraversalKeysEnabled(false);
		btnNewButton_1.setDefaultCapable(false);
		btnNewButton_1.setContentAreaFilled(false);
		btnNewButton_1.setBorderPainted(false);

		JLabel label = new JLabel("");
		label.setBounds(0, 0, 566, 76);
		// Added after the header buttons. With no layout manager, Swing paints children added
		// earlier on top, so the buttons stay visible over this banner image.
		contentPane.add(label);
		label.setIcon(new ImageIcon(Image_Frame.class.getResource("/topbar_Image-mac.png")));
		btnUnlock.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {

				// Extraction needs a save folder; without one, the user is asked to pick a path
				// and nothing runs.
				if (!Savepath_textField.getText().isEmpty()) {
					// From and To are read here on the event thread, before the worker starts.
					// getItemAt relies on the combos having been filled by the description card's
					// Next.
					int indexitem = comboBox.getSelectedIndex();
					int fromrange = comboBox.getItemAt(indexitem).intValue();
					int indexitem2 = comboBox_1.getSelectedIndex();
					int torange = comboBox_1.getItemAt(indexitem2).intValue();

					// Extraction runs on a worker thread named extract, and dialogs and card
					// switches happen from that thread too.
					Thread t = new Thread(new Runnable() {
						public void run() {

							txtOutputFileName.setEditable(false);
							try {
								// The five page checks are separate ifs, but buttonGroup_1 keeps
								// one option selected, so one branch runs. Font extraction is
								// reached only under All Pages, which the Font Extract handler
								// forces.
								if (rdbtnAllPages.isSelected()) {
									if (rdbtnTextExtractor.isSelected()) {
										try {
											// TextExtractor failures are caught and logged right
											// here. They never reach the outer catch that
											// re-enables the buttons and shows a failure dialog.
											TextExtractor();
										} catch (Exception e) {
											logger.severe(e.getMessage());

										}
									}

									else if (rdbtnImage.isSelected()) {
										// Construction copies the save path, output name and
										// From/To values from the widgets.
										SaveImagesInPdf si = new SaveImagesInPdf();
										si.extractImages();

									} else if (rdbtnFontExtractor.isSelected()) {
										ExtractEmbeddedFonts eemf = new ExtractEmbeddedFonts();
										eemf.extractFonts();

									}
								}
								if (rdbtnEvenPages.isSelected()) {

									if (rdbtnTextExtractor.isSelected()) {
										try {
											TextExtractor();
										} catch (Exception e) {
											logger.severe(e.getMessage());

										}
									}

									else if (rdbtnImage.isSelected()) {

										SaveImagesInPdf si = new SaveImagesInPdf();
										si.extractImages();
									}
								}
								if (rdbtnOddPages.isSelected()) {
									if (rdbtnTextExtractor.isSelected()) {
										try {
											TextExtractor();
										} catch (Exception e) {
											logger.severe(e.getMessage());

										}
									}

									else if (rdbtnImage.isSelected()) {
										SaveImagesInPdf si = new SaveImagesInPdf();
										si.extractImages();
									}
								}
								if (rdbtnPageRange.isSelected()) {
									// From must be strictly below To. From 2, To 5 extracts pages
									// 2 to 5, while From 3, To 3 or From 5, To 2 shows the range
									// message and nothing runs.
									if (fromrange < torange) {
										if (rdbtnTextExtractor.isSelected()) {
											try {
												TextExtractor();
											} catch (Exception e) {
												logger.severe(e.getMessage());

											}
										}

										else if (rdbtnImage.isSelected()) {
											SaveImagesInPdf si = new SaveImagesInPdf();
											si.extractImages();
										}
									} else {
										ImageIcon icon = new ImageIcon(
												Image_Frame.class.getResource("/information-2.png"));
										JOptionPane.showMessageDialog(Image_Frame.this,
												"Maximum range should not be greater than miinimum range", Title, JOptionPane.PLAIN_MESSAGE,
												icon);
										Image_Frame.this.setLocationRelativeTo(Image_Frame.this);
									}

								}

								if (rdbtnSelectedPdfpages.isSelected()) {

									String numbers = textField.getText();

									// The text is split before the emptiness check, but the result
									// is used only once the text is known to be non-empty.
									String[] ranges = numbers.split(";");

									if (!textField.getText().isEmpty()) {

										// For example, '2,4;7;' splits into the groups '2,4' and
										// '7', because split drops the trailing empty piece, so
										// pages 2, 4 and 7 are checked. '2,4;7' fails this test
										// and shows the message below.
										if (numbers.endsWith(";")) {
											outer: for (String range : ranges) {
												String[] pages = range.split(",");

												// A group made only of commas, as in '1,2;,;',
												// splits into no items and is refused as Invalid
												// Choice.
												if (pages.length != 0) {
													for (String pageText : pages) {
														// Text that is not a plain integer, including one
														// with spaces, throws NumberFormatException. That
														// exception is caught by the outer catch, which
														// reports it.
														Integer value = Integer.valueOf(pageText);
														// The largest page number accepted is the page count.
														// For 10 pages, 10 passes and 11 is refused.
														int no = document.getNumberOfPages();
														if (value > no) {
															// Any page number above the count stops the whole
															// check: the flag goes false, the field is cleared
															// and the labelled break leaves both loops.
															selectedpage = false;
															ImageIcon icon = new ImageIcon(
																	Image_Frame.class.getResource("/information-2.png"));
															JOptionPane.showMessageDialog(Image_Frame.this,
																	"Enter Page No Less " + (no + 1), Title, JOptionPane.PLAIN_MESSAGE, icon);
															Image_Frame.this.setLocationRelativeTo(Image_Frame.this);
															textField.setText("");
															break outer;
														} else {
															selectedpage = true;
														}
													}

												} else {
													ImageIcon icon = new ImageIcon(
															Image_Frame.class.getResource("/information-2.png"));
													JOptionPane.showMessageDialog(Image_Frame.this, "Invalid Choice",
															Title, JOptionPane.PLAIN_MESSAGE, icon);
													Image_Frame.this.setLocationRelativeTo(Image_Frame.this);
													selectedpage = false;
													break outer;
												}
											}

											// Runs only when every entry passed; each failed check
											// has already shown its message.
											if (selectedpage) {

												if (rdbtnTextExtractor.isSelected()) {
													try {
														TextExtractor();
													} catch (Exception e) {
														logger.severe(e.getMessage());

													}
												}

												else if (rdbtnImage.isSelected()) {
													SaveImagesInPdf si = new SaveImagesInPdf();
													si.extractImages();

												}

											}

										} else {
											ImageIcon icon = new ImageIcon(
													Image_Frame.class.getResource("/information-2.png"));
											JOptionPane.showMessageDialog(Image_Frame.this, "End Page With ;", Title,
													JOptionPane.PLAIN_MESSAGE, icon);
											Image_Frame.this.setLocationRelativeTo(Image_Frame.this);

										}
									} else {
										ImageIcon icon = new ImageIcon(
												Image_Frame.class.getResource("/information-2.png"));
										JOptionPane.showMessageDialog(Image_Frame.this, "Field is Empty", Title, JOptionPane.PLAIN_MESSAGE,
												icon);
										Image_Frame.this.setLocationRelativeTo(Image_Frame.this);

									}
								}

							} catch (Exception e) {
								// Parse errors from Integer.valueOf and failures from image
								// extraction land here. The error is logged, the buttons and wait
								// indicators are restored, and a dialog shows the exception text.
								logger.severe(e.getMessage());
								waitgif.setVisible(false);
								lblWait.setVisible(false);
								btnPathToSave.setEnabled(true);
								btnUnlock.setEnabled(true);
								btnBack_1.setEnabled(true);
								ImageIcon icon = new ImageIcon(Image_Frame.class.getResource("/information-2.png"));
								JOptionPane.showMessageDialog(Image_Frame.this, "Extraction failed: " + e.getMessage(),
										Title, JOptionPane.PLAIN_MESSAGE, icon);
							}

						}

					});
					t.setName("extract");
					t.start();

				} else {
					ImageIcon icon = new ImageIcon(Image_Frame.class.getResource("/information-2.png"));
					JOptionPane.showMessageDialog(Image_Frame.this, " Select Path first to save pdf ", Title,
							JOptionPane.PLAIN_MESSAGE, icon);
					Image_Frame.this.setLocationRelativeTo(Image_Frame.this);
				}
			}
		});

		btnPathToSave.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				JFileChooser fc = new JFileChooser();
				// Only folders can be chosen, and getSelectedFile returns one of them.
				fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
				fc.setMultiSelectionEnabled(true);

				int returnVal = fc.showOpenDialog(Image_Frame.this);

				if (returnVal == JFileChooser.APPROVE_OPTION) {
					// The time stamp is day-month-two-digit-year, then hours, minutes and seconds
					// joined by hyphens, with no colons, so it can be used as a folder name.
					Calendar calendar = Calendar.getInstance();
					DateFormat df = new SimpleDateFormat("dd-MM-yy HH-mm-ss");
					String time = df.format(calendar.getTime());
					File files2 = fc.getSelectedFile();
					// Each approved choice creates a new subfolder, named by the time stamp, under
					// the chosen folder. The field holds that subfolder, so every run writes into
					// its own folder.
					if (files2.exists()) {
						Savepath_textField.setText(files2.getAbsolutePath() + File.separator + time);
						new File(Savepath_textField.getText()).mkdirs();
					}
				} else {
					// A cancelled chooser leaves the save path unchanged.
					Image_Frame.this.setVisible(true);

				}
			}
		});
	}

	/**
	 * Probes the file by loading it with temp-file-only buffering. A clean load returns false; a
	 * wrong-password failure returns true; any other failure also returns true, with
	 * pdfvalidationflag set. Callers must read the flag to tell the two true cases apart.
	 */
	boolean isProtected(File file) throws Exception {
		// Cleared first, so a failure from an earlier file does not carry over.
		pdfvalidationflag = false;

		try {
			passdocuDocument = PDDocument.load(file, MemoryUsageSetting.setupTempFileOnly());

		} catch (Exception e) {

			// The exception is identified by its exact message text, so a change in that wording
			// would send encrypted files down the not-a-PDF path.
			if (e.getMessage().equals("Cannot decrypt PDF, the password is incorrect")) {

				return true;
			} else {

				pdfvalidationflag = true;
				return true;

			}

		} finally {
			// A probe document that loaded is closed here before the result is returned.
			if (passdocuDocument != null) {
				passdocuDocument.close();

			}
		}

		// Reached only after the file loaded without a password.
		return false;
	}

	/**
	 * Shows a modal password prompt and repeats it through recursive calls until a password opens
	 * the file, Cancel or the close box is used, or a retry notice is dismissed without OK. It
	 * returns nothing; the caller reads pass afterwards.
	 */
	void passwordDialog(File files) throws IOException {
		// This local shadows the psw field, so the field is left to the caller.
		String psw = null;
		String Filename = files.getName();
		JPanel panel = new JPanel();

		JLabel label = new JLabel("Enter a password of " + Filename);
		ImageIcon icon = new ImageIcon(Image_Frame.class.getResource("/key.png"));
		pass = new JPasswordField(10);

		final JCheckBox chckbx = new JCheckBox("Show Password");

		panel.add(label);
		panel.add(pass);

		panel.add(chckbx);

		chckbx.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				if (chckbx.isSelected()) {

					// Echo char 0 shows the typed characters, and '*' masks them again.
					pass.setEchoChar((char) 0);
				} else {
					pass.setEchoChar('*');
				}
			}
		});

		String[] options = new String[]{"OK", "Cancel"};
		int option = JOptionPane.showOptionDialog(this, panel, Title, JOptionPane.YES_NO_CANCEL_OPTION,
				JOptionPane.PLAIN_MESSAGE, icon, options, options[0]);
		// showOptionDialog returns the index of the chosen option, so 0 is OK. Cancel gives 1 and
		// the close box gives -1, and the else branch handles both.
		if (option == 0) // pressing OK button
		{
			// An empty password is not tried. A notice is shown instead, and after its OK the
			// prompt opens again.
			if (!new String(pass.getPassword()).isEmpty()) {
				char[] password = pass.getPassword();
				psw = new String(password);

				try {
					try {

						// Trial load to test the password. The finally block closes the document
						// if it loaded.
						documentPass = PDDocument.load(files, psw);

					} finally {

						if (documentPass != null) {

							documentPass.close();
						}
					}

				} catch (InvalidPasswordException e) {
					// A wrong password reopens the prompt through recursion after the notice's OK.
					// Other IOExceptions are not caught here and reach the loading thread's catch.
					valipassword = false;
					String[] ok = {"OK"};
					int input = JOptionPane.showOptionDialog(this, "Password is incorrect Try again", Title,
							JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, icon, ok, null);

					if (input == 0)

						passwordDialog(files);

				}

			} else {

				String[] ok = {"OK"};
				int pressokay = JOptionPane.showOptionDialog(this, "Enter the password first", Title,
						JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, icon, ok, null);
				if (pressokay == 0) {
					passwordDialog(files);
				}

			}
		} else // pressing cancel button or exit
		{

			cancelpsw = true;

		}
	}

	/**
	 * Copies the stream into the file in 1 KB chunks until read returns -1, overwriting any
	 * existing file. try-with-resources closes the output stream, and the input stream is left to
	 * the caller.
	 */
	public static void copyInputStreamToFile(final InputStream inputStream, final File file) throws IOException {
		try (FileOutputStream outputStream = new FileOutputStream(file)) {
			int read;
			byte[] bytes = new byte[1024];
			while ((read = inputStream.read(bytes)) != -1) {
				outputStream.write(bytes, 0, read);
			}
		}
	}

	/**
	 * Opens url in the default browser through Desktop when the platform supports it, and
	 * otherwise runs xdg-open with the url as its argument. Errors are logged as warnings and not
	 * shown to the user.
	 */
	void openBrowser(String url) {
		if (Desktop.isDesktopSupported()) {
			Desktop desktop = Desktop.getDesktop();
			try {
				desktop.browse(new URI(url));
			} catch (IOException | URISyntaxException e) {
				logger.warning("Warning : " + e.getMessage());
			}
		} else {
			Runtime runtime = Runtime.getRuntime();
			try {
				runtime.exec("xdg-open " + url);
			} catch (IOException e) {
				logger.warning("Warning : " + e.getMessage());
			}
		}

	}

	/**
	 * Logs to <home>/Documents/<Title>.log. The handler is added once, by the first frame. If that
	 * file cannot be opened, the error is logged only through the logger's default handlers.
	 */
	public Logger logFile() {
		Logger logger = Logger.getLogger(Title + ".log");
		if (logger.getHandlers().length > 0) {
			return logger;
		}
		try {
			// FileHandler with a plain path truncates the file when it opens it, so each launch
			// starts a new log. The Documents folder must exist; if it does not, the IOException
			// is logged instead.
			FileHandler fh = new FileHandler(System.getProperty("user.home") + File.separator + "Documents"
					+ File.separator + Title + ".log");
			logger.addHandler(fh);
			SimpleFormatter formatter = new SimpleFormatter();
			fh.setFormatter(formatter);

		} catch (SecurityException e) {
			logger.severe(e.getMessage());
		} catch (IOException e) {
			logger.severe(e.getMessage());
		}
		return logger;
	}

	/**
	 * Formats the date as day-month-four-digit-year followed by the time. hh is the 12-hour clock
	 * and the pattern has no AM/PM field, so 14:05:30 is shown as 02:05:30.
	 */
	static String getProperDate(Calendar cal) {

		SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");
		String properDate = dateFormat.format(cal.getTime());
		return properDate;
	}

	/**
	 * Writes the extracted text to the output name plus .txt in the save folder, shows that path
	 * on the result card and closes document. Demo mode ignores the page option. The full edition
	 * takes the branch of the selected page option, and it does not recheck Selected PDFPages
	 * entries, which the caller has already validated.
	 */
	public void TextExtractor() throws Exception {
		if (demo) {
			// A save path ending in "05-03-24 14-07-09" with name "Extract_File" gives
			// ".../05-03-24 14-07-09/Extract_File.txt", inside the timestamped folder.
			String textFile = Savepath_textField.getText() + File.separator + txtOutputFileName.getText() + ".txt";
			FileOutputStream fos = new FileOutputStream(new File(textFile));
			String text = null;
			PDFTextStripper pdfStripper = new PDFTextStripper();
			for (int k = 0; k < document.getNumberOfPages(); k++) {
				// PDFTextStripper pages are 1-based and k is used directly as the page number. So
				// for 6 pages, k is 1, 3 and 5, and those pages are written, each followed by its
				// [PAGE k] tag and the notice.
				if (k % 2 != 0) {
					String Pageno = "[PAGE " + k + "]";
					String mycontent = "!!!!These Are the Text Of Alternate Pages To Access All The Page  Download FUll VERSION OF PDF EXTRACTOR!!!";
					pdfStripper.setStartPage(k);
					pdfStripper.setEndPage(k);
					pdfStripper.setSortByPosition(true);
					text = pdfStripper.getText(document) + Pageno + mycontent;

					// getBytes uses the platform default charset, so the file's encoding follows
					// the machine it runs on.
					fos.write(text.getBytes());
					System.out.println(text);

				}
			}
			fos.close();
			label_2.setText(textFile);
			// After this close, the frame cannot extract from this document again; the result
			// card's OK builds a new frame.
			document.close();
			CardLayout card = (CardLayout) Cardpanel.getLayout();
			card.show(Cardpanel, "panel_4");

		} else {
			// The full edition checks each page option with a separate if; the group keeps one
			// selected, so one file is written.
			if (rdbtnAllPages.isSelected()) {
				PDFTextStripper pdfStripper = new PDFTextStripper();
				// With no start or end page set, the stripper reads the whole document.
				String text = pdfStripper.getText(document);
				String textFile = Savepath_textField.getText() + File.separator + txtOutputFileName.getText() + ".txt";
				FileOutputStream fos = new FileOutputStream(new File(textFile));
				fos.write(text.getBytes());
				fos.close();
				label_2.setText(textFile);
				System.out.println(text);
				document.close();
				CardLayout card = (CardLayout) Cardpanel.getLayout();
				card.show(Cardpanel, "panel_4");
			}
			if (rdbtnPageRange.isSelected()) {

				int indexitem1 = comboBox.getSelectedIndex();
				int fromrange1 = comboBox.getItemAt(indexitem1).intValue();
				int indexitem2 = comboBox_1.getSelectedIndex();
				int torange1 = comboBox_1.getItemAt(indexitem2).intValue();

				PDFTextStripper pdfStripper = new PDFTextStripper();
				// Start and end pages are 1-based and inclusive, the same numbers the combos show.
				pdfStripper.setStartPage(fromrange1);
				pdfStripper.setEndPage(torange1);
				String text = pdfStripper.getText(document);
				String textFile = Savepath_textField.getText() + File.separator + txtOutputFileName.getText() + ".txt";
				FileOutputStream fos = new FileOutputStream(new File(textFile));
				fos.write(text.getBytes());
				fos.close();
				label_2.setText(textFile);
				System.out.println(text);
				document.close();
				CardLayout card = (CardLayout) Cardpanel.getLayout();
				card.show(Cardpanel, "panel_4");

			}
			if (rdbtnEvenPages.isSelected()) {
				String textFile = Savepath_textField.getText() + File.separator + txtOutputFileName.getText() + ".txt";
				FileOutputStream fos = new FileOutputStream(new File(textFile));
				String text = null;
				PDFTextStripper pdfStripper = new PDFTextStripper();
				// For 6 pages, k takes 1, 3 and 5, the indexes of pages 2, 4 and 6.
				for (int k = 0; k < document.getNumberOfPages(); k++) {
					if (k % 2 != 0) {
						pdfStripper.setStartPage(k + 1);
						pdfStripper.setEndPage(k + 1);
						text = pdfStripper.getText(document);
						fos.write(text.getBytes());
						System.out.println(text);

					}
				}
				fos.close();
				label_2.setText(textFile);
				document.close();
				CardLayout card = (CardLayout) Cardpanel.getLayout();
				card.show(Cardpanel, "panel_4");
			}
			if (rdbtnOddPages.isSelected()) {
				String textFile = Savepath_textField.getText() + File.separator + txtOutputFileName.getText() + ".txt";
				FileOutputStream fos = new FileOutputStream(new File(textFile));
				String text = null;
				PDFTextStripper pdfStripper = new PDFTextStripper();
				// For 6 pages, k takes 0, 2 and 4, the indexes of pages 1, 3 and 5.
				for (int k = 0; k < document.getNumberOfPages(); k++) {
					if (k % 2 == 0) {
						pdfStripper.setStartPage(k + 1);
						pdfStripper.setEndPage(k + 1);
						text = pdfStripper.getText(document);
						fos.write(text.getBytes());
						System.out.println(text);

					}
				}
				fos.close();
				label_2.setText(textFile);
				document.close();
				CardLayout card = (CardLayout) Cardpanel.getLayout();
				card.show(Cardpanel, "panel_4");
			}
			if (rdbtnSelectedPdfpages.isSelected()) {

				String textFile = Savepath_textField.getText() + File.separator + txtOutputFileName.getText() + ".txt";
				FileOutputStream fos = new FileOutputStream(new File(textFile));
				String text = null;
				PDFTextStripper pdfStripper = new PDFTextStripper();

				String numbers = textField.getText();

				String[] ranges = numbers.split(";");

				// Groups are split on ';' and numbers on ',' just as the caller's check did. Pages
				// therefore come out in the typed order, and a repeated number is written twice.
				for (String range : ranges) {
					String[] pages = range.split(",");

					for (String pageText : pages) {
						// Entries are 1-based page numbers, as the stripper's pages are.
						Integer value = Integer.valueOf(pageText);

						pdfStripper.setStartPage(value);
						pdfStripper.setEndPage(value);

						text = pdfStripper.getText(document);
						fos.write(text.getBytes());
						System.out.println(text);

					}
				}
				fos.close();
				label_2.setText(textFile);
				document.close();
				CardLayout card = (CardLayout) Cardpanel.getLayout();
				card.show(Cardpanel, "panel_4");
			}
		}
	}

	/**
	 * A PDFStreamEngine that walks page content streams and writes each painted image in the
	 * chosen format. Its fields copy the save path, output name and From/To selection from the
	 * widgets when an instance is made. extractImages makes a second instance, and that instance's
	 * processPage calls drive processOperator.
	 */
	class SaveImagesInPdf extends PDFStreamEngine {

		/**
		 * filepath and path hold the same save-folder text: file is used to build image paths, and
		 * path is shown on the result card.
		 */
		String filepath = Savepath_textField.getText();
		File file = new File(filepath);
		String savefile = txtOutputFileName.getText();
		String path = Savepath_textField.getText();
		/**
		 * Reading the combos here needs them filled; the description card's Next does that before
		 * this card can be reached.
		 */
		int indexitem1 = comboBox.getSelectedIndex();
		int fromrange1 = comboBox.getItemAt(indexitem1).intValue();
		int indexitem21 = comboBox_1.getSelectedIndex();
		int torange1 = comboBox_1.getItemAt(indexitem21).intValue();

		boolean check = false;

		public SaveImagesInPdf() throws IOException {
		}

		/**
		 * Extracts the images of the chosen pages into the save folder.
		 */

		public void extractImages() throws Exception {
			// These stay disabled after a run that ends on the result page, which offers only OK
			// and replaces the whole frame. A failed run enables them again.
			btnPathToSave.setEnabled(false);
			btnUnlock.setEnabled(false);
			btnBack_1.setEnabled(false);
			waitgif.setVisible(true);
			lblWait.setVisible(true);
			// The result label gets the folder path before any page is processed.
			label_2.setText(path);
			try {

				// processPage is called on this instance, and its processOperator writes the
				// files.
				SaveImagesInPdf printer = new SaveImagesInPdf();

				// pageNum only feeds console output. In the All, Even and Odd loops it equals k +
				// 1, the 1-based page. In the range loop it counts from 1, so From 3 To 5 prints
				// 1, 2 and 3.
				int pageNum = 0;
				if (rdbtnAllPages.isSelected()) {

					for (int k = 0; k < document.getNumberOfPages(); k++) {
						pageNum++;
						PDPage page1 = document.getPage(k);
						System.out.println("Processing page All Pages: " + pageNum);
						printer.processPage(page1);
					}

				}
				if (rdbtnEvenPages.isSelected()) {
					for (int k = 0; k < document.getNumberOfPages(); k++) {
						pageNum++;
						// Index k is 0-based, so an odd k means an even page: for 5 pages, k
						// values 1 and 3 are pages 2 and 4.
						if (k % 2 != 0) {
							PDPage page1 = document.getPage(k);
							System.out.println("Processing page Even Pages: " + pageNum);
							printer.processPage(page1);
						}
					}

				}
				if (rdbtnOddPages.isSelected()) {
					for (int k = 0; k < document.getNumberOfPages(); k++) {
						pageNum++;
						if (k % 2 == 0) {
							PDPage page1 = document.getPage(k);
							System.out.println("Processing page Even Pages: " + pageNum);
							printer.processPage(page1);

						}
					}

				}
				if (rdbtnPageRange.isSelected()) {
					// From and To are 1-based and inclusive, and the loop turns them into indexes,
					// so From 2 To 4 walks indexes 1, 2 and 3.
					for (int k = fromrange1 - 1; k < torange1; k++) {
						pageNum++;

						PDPage page1 = document.getPage(k);
						System.out.println("Processing page Even Pages: " + pageNum);
						printer.processPage(page1);

					}

				}

				if (rdbtnSelectedPdfpages.isSelected()) {

					String numbers = textField.getText();

					String[] ranges = numbers.split(";");

					for (String range : ranges) {
						String[] pages = range.split(",");

						for (String pageText : pages) {
							pageNum++;

							// Typed numbers are 1-based, and getPage needs the 0-based index.
							int pageIndex = Integer.valueOf(pageText) - 1;

							PDPage page1 = document.getPage(pageIndex);

							System.out.println("Processing page  Pages: " + pageNum);
							printer.processPage(page1);

						}
					}
				}
			} finally {
				// document is closed even when processing throws.
				if (document != null) {
					document.close();
				}

			}

			// Reached only when every page was processed. An exception skips this and goes to the
			// worker thread's catch, which reports it.
			CardLayout card = (CardLayout) Cardpanel.getLayout();
			card.show(Cardpanel, "panel_4");

		}

		/**
		 * Override the default functionality of PDFStreamEngine#processOperator(Operator, List).
		 */
		@Override
		protected void processOperator(Operator operator, List<COSBase> operands) throws IOException {
			// Only the Do operator is handled here; it paints the XObject named by its first
			// operand.
			String operation = operator.getName();

			if ("Do".equals(operation)) {

				// The name is looked up in the resources of whichever page or form is being
				// processed at this point.
				COSName objectName = (COSName) operands.get(0);
				// get the PDF object using the resource dictionary
				PDXObject xobject = getResources().getXObject(objectName);

				// check if the object is an image object
				if (xobject instanceof PDImageXObject) {

					PDImageXObject image = (PDImageXObject) xobject;

					// getImage decodes the XObject into a BufferedImage, with PDFBox resolving the
					// PDF filters and colour space.
					BufferedImage bImage = image.getImage();
					if (rdbtnPNG.isSelected()) {
						// Files are named from the folder, output name, imageNumber and extension,
						// so Extract_File1.png is followed by Extract_File2.png. An image painted
						// twice is written twice, under two numbers.
						ImageIO.write(bImage, "PNG",
								new File(file.getAbsolutePath() + File.separator + savefile + imageNumber + ".png"));
						System.out.println("Image saved.");

						if (demo) {
							// ImageIO.write writes nothing when no writer fits the image type.
							// Demo mode therefore checks that the file exists before watermarking,
							// and otherwise reports the image as unsupported.
							if (new File(file.getAbsolutePath() + File.separator + savefile + imageNumber + ".png")
									.exists()) {

								BufferedImage watermark = ImageIO.read(getClass().getResource("/sys-water.png"));
								BufferedImage sourceImage = ImageIO
										.read(new File(file.getAbsolutePath() + File.separator + savefile + imageNumber
												+ ".png"));
								Graphics2D g2d = (Graphics2D) sourceImage.getGraphics();
								// The watermark is drawn centred at 30 percent opacity over the
								// saved image. An 800 by 600 image with a 200 by 100 watermark
								// gives a top-left corner of 300, 250. A watermark larger than the
								// image gets a negative corner and overhangs evenly on both sides.
								AlphaComposite alphaChannel = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.3f);
								g2d.setComposite(alphaChannel);
								int topLeftX = (sourceImage.getWidth() - watermark.getWidth()) / 2;
								int topLeftY = (sourceImage.getHeight() - watermark.getHeight()) / 2;
								g2d.drawImage(watermark, topLeftX, topLeftY, null);
								// The watermarked copy overwrites the file that was just saved.
								ImageIO.write(sourceImage, "PNG",
										new File(file.getAbsolutePath() + File.separator + savefile + imageNumber
												+ ".png"));
								g2d.dispose();
								System.out.println("The image watermark is added to the image.");

							} else {
								System.out.println(file.getAbsolutePath() + File.separator + savefile + imageNumber
										+ ".png" + "  not exist");
								ImageIcon icon = new ImageIcon(Image_Frame.class.getResource("/information-2.png"));
								JOptionPane.showMessageDialog(Image_Frame.this,
										"Image " + imageNumber + " is not Supported by PNG format ", Title, JOptionPane.PLAIN_MESSAGE, icon);
								Image_Frame.this.setLocationRelativeTo(Image_Frame.this);

							}
						}
						// The counter advances even after the demo check reports an unsupported
						// image, so numbers can skip.
						imageNumber++;

					}
					if (rdbtnGIF.isSelected()) {
						ImageIO.write(bImage, "GIF",
								new File(file.getAbsolutePath() + File.separator + savefile + imageNumber + ".gif"));
						System.out.println("Image saved.");

						if (demo) {
							if (new File(file.getAbsolutePath() + File.separator + savefile + imageNumber + ".gif")
									.exists()) {

								BufferedImage watermark = ImageIO.read(getClass().getResource("/sys-water.png"));
								BufferedImage sourceImage = ImageIO
										.read(new File(file.getAbsolutePath() + File.separator + savefile + imageNumber
												+ ".gif"));
								Graphics2D g2d = (Graphics2D) sourceImage.getGraphics();
								AlphaComposite alphaChannel = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.3f);
								g2d.setComposite(alphaChannel);
								int topLeftX = (sourceImage.getWidth() - watermark.getWidth()) / 2;
								int topLeftY = (sourceImage.getHeight() - watermark.getHeight()) / 2;
								g2d.drawImage(watermark, topLeftX, topLeftY, null);
								ImageIO.write(sourceImage, "GIF",
										new File(file.getAbsolutePath() + File.separator + savefile + imageNumber
												+ ".gif"));
								g2d.dispose();
								System.out.println("The image watermark is added to the image.");

							} else {
								System.out.println(file.getAbsolutePath() + File.separator + savefile + imageNumber
										+ ".gif" + "  not exist");
								ImageIcon icon = new ImageIcon(Image_Frame.class.getResource("/information-2.png"));
								JOptionPane.showMessageDialog(Image_Frame.this,
										"Image " + imageNumber + " is not Supported by JPEG format ", Title, JOptionPane.PLAIN_MESSAGE, icon);
								Image_Frame.this.setLocationRelativeTo(Image_Frame.this);

							}
						}
						imageNumber++;

					}
					if (rdbtnJPEG.isSelected()) {
						ImageIO.write(bImage, "JPEG",
								new File(file.getAbsolutePath() + File.separator + savefile + imageNumber + ".jpeg"));
						System.out.println("Image saved.");
						if (demo) {

							if (new File(file.getAbsolutePath() + File.separator + savefile + imageNumber + ".jpeg")
									.exists()) {

								BufferedImage watermark = ImageIO.read(getClass().getResource("/sys-water.png"));
								BufferedImage sourceImage = ImageIO
										.read(new File(file.getAbsolutePath() + File.separator + savefile + imageNumber
												+ ".jpeg"));
								Graphics2D g2d = (Graphics2D) sourceImage.getGraphics();
								AlphaComposite alphaChannel = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.3f);
								g2d.setComposite(alphaChannel);
								int topLeftX = (sourceImage.getWidth() - watermark.getWidth()) / 2;
								int topLeftY = (sourceImage.getHeight() - watermark.getHeight()) / 2;
								g2d.drawImage(watermark, topLeftX, topLeftY, null);
								ImageIO.write(sourceImage, "JPEG",
										new File(file.getAbsolutePath() + File.separator + savefile + imageNumber
												+ ".jpeg"));
								g2d.dispose();
								System.out.println("The image watermark is added to the image.");

							} else {
								System.out.println(file.getAbsolutePath() + File.separator + savefile + imageNumber
										+ ".jpeg" + "  not exist");
								ImageIcon icon = new ImageIcon(Image_Frame.class.getResource("/information-2.png"));
								JOptionPane.showMessageDialog(Image_Frame.this,
										"Image " + imageNumber + " is not Supported by JPEG format ", Title, JOptionPane.PLAIN_MESSAGE, icon);
								Image_Frame.this.setLocationRelativeTo(Image_Frame.this);

							}
						}
						imageNumber++;

					}
					if (rdbtnBMP.isSelected()) {
						ImageIO.write(bImage, "BMP",
								new File(file.getAbsolutePath() + File.separator + savefile + imageNumber + ".bmp"));
						System.out.println("Image saved.");

						if (demo) {
							if (new File(file.getAbsolutePath() + File.separator + savefile + imageNumber + ".bmp")
									.exists()) {

								BufferedImage watermark = ImageIO.read(getClass().getResource("/sys-water.png"));
								BufferedImage sourceImage = ImageIO
										.read(new File(file.getAbsolutePath() + File.separator + savefile + imageNumber
												+ ".bmp"));
								Graphics2D g2d = (Graphics2D) sourceImage.getGraphics();
								AlphaComposite alphaChannel = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.3f);
								g2d.setComposite(alphaChannel);
								int topLeftX = (sourceImage.getWidth() - watermark.getWidth()) / 2;
								int topLeftY = (sourceImage.getHeight() - watermark.getHeight()) / 2;
								g2d.drawImage(watermark, topLeftX, topLeftY, null);
								ImageIO.write(sourceImage, "BMP",
										new File(file.getAbsolutePath() + File.separator + savefile + imageNumber
												+ ".bmp"));
								g2d.dispose();
								System.out.println("The image watermark is added to the image.");

							} else {
								System.out.println(file.getAbsolutePath() + File.separator + savefile + imageNumber
										+ ".bmp" + "  not exist");
								ImageIcon icon = new ImageIcon(Image_Frame.class.getResource("/information-2.png"));
								JOptionPane.showMessageDialog(Image_Frame.this,
										"Image " + imageNumber + " is not Supported by BMP format ", Title, JOptionPane.PLAIN_MESSAGE, icon);
								Image_Frame.this.setLocationRelativeTo(Image_Frame.this);

							}
						}
						imageNumber++;
					}

				} else if (xobject instanceof PDFormXObject) {

					PDFormXObject form = (PDFormXObject) xobject;
					// showForm runs the form's own content stream through this engine, so images
					// nested in forms also reach this method.
					showForm(form);

				}
			} else {
				// Every other operator gets PDFStreamEngine's default handling, which keeps the
				// graphics state and nested processing intact.
				super.processOperator(operator, operands);
			}

		}

	}

	/**
	 * Writes the embedded TrueType font programs found in page resources, including those inside
	 * form XObjects, into the save folder as .ttf files. It ignores the page options and uses the
	 * frame's shared document, imageNumber counter and result widgets.
	 */
	class ExtractEmbeddedFonts {
		String filepath = Savepath_textField.getText();
		File file = new File(filepath);
		public String OUTPUT_DIR;

		ExtractEmbeddedFonts() {
			OUTPUT_DIR = file.getAbsolutePath();
		}

		public void extractFonts() {
			// Every page is visited. An IOException on one page is logged and the loop moves on to
			// the next page.
			for (PDPage page : document.getPages()) {
				PDResources resources = page.getResources();
				try {
					processResources(resources);
				} catch (IOException e) {
					logger.severe(e.getMessage());
				}

			}
		}

		public void processResources(PDResources resources) throws IOException {
			if (resources == null) {
				return;
			}

			// Only two font kinds are read here for a FontFile2 stream: simple TrueType fonts, and
			// Type0 fonts whose descendant is CIDFontType2. All other fonts are skipped.
			for (COSName key : resources.getFontNames()) {
				PDFont font = resources.getFont(key);
				if (font instanceof PDTrueTypeFont) {
					writeFont(font.getFontDescriptor(), font.getName());
				} else if (font instanceof PDType0Font) {
					PDCIDFont descendantFont = ((PDType0Font) font).getDescendantFont();
					if (descendantFont instanceof PDCIDFontType2) {
						writeFont(descendantFont.getFontDescriptor(), font.getName());
					}
				}
			}

			// Form XObjects have their own resources, so the method calls itself on them; a form
			// without resources returns at the null check.
			for (COSName name : resources.getXObjectNames()) {
				PDXObject xobject = resources.getXObject(name);
				if (xobject instanceof PDFormXObject) {
					PDFormXObject xObjectForm = (PDFormXObject) xobject;
					PDResources formResources = xObjectForm.getResources();
					processResources(formResources);
				}
			}
		}

		public void writeFont(PDFontDescriptor fd, String name) throws IOException {
			// Nothing is written when the descriptor or its FontFile2 stream is missing.
			if (fd != null) {
				PDStream ff2Stream = fd.getFontFile2();
				if (ff2Stream != null) {
					Path baseDir = file.toPath().toAbsolutePath().normalize();
					// The file name is the font name plus imageNumber plus .ttf, for example
					// Arial3.ttf. After normalizing, the path must stay inside the save folder and
					// must not be the folder itself; a name whose ../ climbs out is skipped and
					// logged.
					Path fontPath = baseDir.resolve(name + imageNumber + ".ttf").normalize();
					if (fontPath.startsWith(baseDir) && !fontPath.equals(baseDir)) {
						String fontFile = fontPath.toString();
						try (FileOutputStream fos = new FileOutputStream(new File(fontFile));
								InputStream fontStream = ff2Stream.createInputStream()) {
							System.out.println("Writing font:" + fontFile);
							// try-with-resources closes both streams, and imageNumber advances
							// only when a file was written.
							IOUtils.copy(fontStream, fos);
						}
						imageNumber++;
					} else {
						logger.warning("Skipping font with invalid name: " + name);
					}
				}
			}
			// The result label and card switch run on every call, including calls that wrote
			// nothing. So the result card appears as soon as the first TrueType or CIDFontType2
			// font is met.
			label_2.setText(filepath);
			CardLayout card = (CardLayout) Cardpanel.getLayout();
			card.show(Cardpanel, "panel_4");

		}

	}

}
